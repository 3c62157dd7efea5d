/*
 * Builds the Retrofit client for the More API. It uses the same interceptor stack as the other
 * token-based factories: timeouts, error handling, token and Context headers, and two logging
 * interceptors. It also pins the client to HTTP/1.1. Each get() resolves all five Providers and
 * builds a new OkHttpClient and Retrofit instance, which MoreService then wraps.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaMoreAPI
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

class `BaseModule_ProvideMoreApi$data_productionReleaseFactory`(
    private val contextProvider: Provider<Context>,
    private val tokenProviderProvider: Provider<ITokenProvider>,
    private val module: BaseModule,
    private val logsProvider: Provider<Logs>,
    private val moshiProvider: Provider<Moshi>
) : Provider<Any> {

    override fun get(): Any = provideMoreApi(
        contextProvider.get(),
        tokenProviderProvider.get(),
        module,
        logsProvider.get(),
        moshiProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideMoreApi(
            context: Context,
            tokenProvider: ITokenProvider,
            module: BaseModule,
            logs: Logs,
            moshi: Moshi
        ): EllaViaMoreAPI {
            val okHttpBuilder = OkHttpClient.Builder()

            okHttpBuilder.addTimeOuts()

            // Limiting protocols to HTTP/1.1 stops this client from negotiating HTTP/2, so each
            // connection carries one request at a time. OkHttp rejects any list without HTTP_1_1
            // unless the list holds only H2_PRIOR_KNOWLEDGE, so an edit must keep this entry.
            okHttpBuilder.protocols(java.util.Collections.singletonList (okhttp3.Protocol.HTTP_1_1));

            // Error handling
            okHttpBuilder.addInterceptor(errorHandlingInterceptor)

            // add header
            okHttpBuilder.addHeadersInterceptor(tokenProvider, context)

            // logging
            okHttpBuilder.addInterceptor(loggingInterceptor)
            // Application interceptors run in the order added, so this Logs-backed interceptor is
            // innermost. It sees requests after the header step and the first logger.
            okHttpBuilder.addInterceptor(getLogsInterceptor(logs))

            // The client is built here, after every builder step above; changes made to
            // okHttpBuilder after this line would not reach Retrofit.
            val retrofitBuilder =
                Retrofit.Builder()
                    .baseUrl("https://api.service.example")
                    .client(okHttpBuilder.build())

            // Retrofit tries converter factories in the order added, and Moshi claims any type, so
            // it handles every body this API declares.
            val moshiConverterFactory = MoshiConverterFactory.create(moshi)

            val ellaViaMoreAPI =
                retrofitBuilder
                    .addConverterFactory(moshiConverterFactory)
                    .build()
                    .create(EllaViaMoreAPI::class.java)

            return ellaViaMoreAPI
        }
    }
}
