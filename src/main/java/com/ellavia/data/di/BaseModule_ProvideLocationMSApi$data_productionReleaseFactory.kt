/*
 * Builds the Retrofit client for the trip location MS API. It uses a different base host from the
 * other API factories here, but the same interceptor stack: timeouts, error handling, token and
 * Context headers, and both logging interceptors. Each get() resolves all five Providers and
 * builds a separate OkHttpClient and Retrofit instance.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaTripLocationMSAPI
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

class `BaseModule_ProvideLocationMSApi$data_productionReleaseFactory`(
    private val contextProvider: Provider<Context>,
    private val tokenProviderProvider: Provider<ITokenProvider>,
    private val module: BaseModule,
    private val logsProvider: Provider<Logs>,
    private val moshiProvider: Provider<Moshi>
) : Provider<Any> {

    override fun get(): Any = provideLocationMSApi(
        contextProvider.get(),
        tokenProviderProvider.get(),
        module,
        logsProvider.get(),
        moshiProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideLocationMSApi(
            context: Context,
            tokenProvider: ITokenProvider,
            module: BaseModule,
            logs: Logs,
            moshi: Moshi
        ): EllaViaTripLocationMSAPI {
            // Each call starts a fresh builder, so the client returned here owns its own
            // connection pool.
            val okHttpBuilder = OkHttpClient.Builder()

            // The error interceptor is added before the header extension and both loggers, so it
            // wraps them. Any exception they or the network throw passes through it on the way
            // out.
            okHttpBuilder.addTimeOuts()

            // Error handling
            okHttpBuilder.addInterceptor(errorHandlingInterceptor)

            // add header
            okHttpBuilder.addHeadersInterceptor(tokenProvider, context)

            // logging
            okHttpBuilder.addInterceptor(loggingInterceptor)
            // Added last, so this Logs-backed interceptor is innermost. It sees requests after any
            // header changes made above, and sees responses before the other interceptors.
            okHttpBuilder.addInterceptor(getLogsInterceptor(logs))

            // This host differs from the one used by the other token-based API factories in this
            // package, so requests from this client go to a separate server.
            val retrofitBuilder =
                Retrofit.Builder()
                    .baseUrl("https://gateway.service.example")
                    .client(okHttpBuilder.build())

            // The injected Moshi instance is used, so any adapters registered on it apply to this
            // API's request and response bodies.
            val moshiConverterFactory = MoshiConverterFactory.create(moshi)

            val locationMSApi =
                retrofitBuilder
                    .addConverterFactory(moshiConverterFactory)
                    .build()
                    .create(EllaViaTripLocationMSAPI::class.java)

            return locationMSApi
        }
    }
}
