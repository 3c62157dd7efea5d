/*
 * Builds the Retrofit client for the TalvoVan API, which BaseModule_ProvideInboxServiceFactory
 * passes to InboxService. The OkHttpClient gets timeouts, error handling, token and Context
 * headers, and two logging interceptors, and Moshi converts bodies. Each get() resolves all five
 * Providers and builds a new client, so repeated calls share no connections.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaTalvoVanAPI
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.errorHandlingInterceptor
import com.ellavia.data.api.getLogsInterceptor
import com.ellavia.data.api.interceptors.addHeadersInterceptor
import com.ellavia.data.api.interceptors.addTimeOuts
import com.ellavia.data.api.loggingInterceptor
import com.ellavia.domain.logs.Logs
import com.squareup.moshi.Moshi
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class `BaseModule_ProvideTalvoVanApi$data_productionReleaseFactory`(
    private val contextProvider: Provider<Context>,
    private val tokenProviderProvider: Provider<ITokenProvider>,
    private val module: BaseModule,
    private val logsProvider: Provider<Logs>,
    private val moshiProvider: Provider<Moshi>
) : Provider<Any> {

    override fun get(): Any = provideTalvoVanApi(
        contextProvider.get(),
        tokenProviderProvider.get(),
        module,
        logsProvider.get(),
        moshiProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideTalvoVanApi(
            context: Context,
            tokenProvider: ITokenProvider,
            module: BaseModule,
            logs: Logs,
            moshi: Moshi
        ): EllaViaTalvoVanAPI {
            // A fresh builder means a fresh connection pool and dispatcher for this client alone.
            val okHttpBuilder = OkHttpClient.Builder()

            // The timeout extension runs first, before any interceptor is registered on the
            // builder.
            okHttpBuilder.addTimeOuts()

            // Error handling
            okHttpBuilder.addInterceptor(errorHandlingInterceptor)

            // add header
            okHttpBuilder.addHeadersInterceptor(tokenProvider, context)

            // logging
            okHttpBuilder.addInterceptor(loggingInterceptor)
            // Interceptors run in the order added. The error handler is outermost around the
            // header step and both loggers, and this Logs-backed interceptor is innermost, seeing
            // requests after every earlier change.
            okHttpBuilder.addInterceptor(getLogsInterceptor(logs))

            // Retrofit resolves the interface's relative paths against this host-only base URL.
            val retrofitBuilder = Retrofit.Builder()
                .baseUrl("https://api.service.example")
                .client(okHttpBuilder.build())

            // Moshi claims any type, and it is the only converter added here, so it handles every
            // request and response body this API declares.
            val moshiConverterFactory = MoshiConverterFactory.create(moshi)
            val ellaViaTalvoVanAPI = retrofitBuilder
                .addConverterFactory(moshiConverterFactory)
                .build()
                .create(EllaViaTalvoVanAPI::class.java)
            return ellaViaTalvoVanAPI
        }
    }
}
