/*
 * Builds the Retrofit client for the performance API, which PerformanceService consumes alongside
 * the inbox API. The OkHttpClient gets timeouts, error handling, token and Context headers, a
 * logging interceptor and a Logs-backed interceptor. A Moshi converter handles bodies. Each get()
 * resolves all five Providers and builds a separate client with its own connection pool.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaPerformanceAPI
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

class `BaseModule_ProvidePerformanceApi$data_productionReleaseFactory`(
    private val contextProvider: Provider<Context>,
    private val tokenProviderProvider: Provider<ITokenProvider>,
    private val module: BaseModule,
    private val logsProvider: Provider<Logs>,
    private val moshiProvider: Provider<Moshi>
) : Provider<Any> {

    override fun get(): Any = providePerformanceApi(
        contextProvider.get(),
        tokenProviderProvider.get(),
        module,
        logsProvider.get(),
        moshiProvider.get()
    )

    companion object {
        @JvmStatic
        fun providePerformanceApi(
            context: Context,
            tokenProvider: ITokenProvider,
            module: BaseModule,
            logs: Logs,
            moshi: Moshi
        ): EllaViaPerformanceAPI {
            // A new builder per call means nothing here is shared with the OkHttpClients built by
            // the other API factories, including connection pools and dispatchers.
            val okHttpBuilder = OkHttpClient.Builder()

            // The timeout setup comes from an extension applied before any interceptor is
            // registered.
            okHttpBuilder.addTimeOuts()

            // Error handling
            okHttpBuilder.addInterceptor(errorHandlingInterceptor)

            // add header
            okHttpBuilder.addHeadersInterceptor(tokenProvider, context)

            // logging
            okHttpBuilder.addInterceptor(loggingInterceptor)
            // Both loggers are added with addInterceptor, so they run as application interceptors.
            // They do not see headers OkHttp adds itself during network handling. This one is
            // innermost, after the header step.
            okHttpBuilder.addInterceptor(getLogsInterceptor(logs))

            // Relative endpoint paths resolve against this host-only base URL; a base URL with a
            // path segment would need a trailing slash, or Retrofit throws
            // IllegalArgumentException.
            val retrofitBuilder =
                Retrofit.Builder()
                    .baseUrl("https://api.service.example")
                    .client(okHttpBuilder.build())

            // The default create(moshi) is strict: unknown JSON fields are ignored, but malformed
            // JSON throws, and nulls are omitted from request bodies.
            val moshiConverterFactory = MoshiConverterFactory.create(moshi)

            // Retrofit returns a proxy of the interface. Unless eager validation is enabled, a bad
            // annotation on EllaViaPerformanceAPI surfaces when that method is first called, not
            // here.
            val performanceAPI =
                retrofitBuilder
                    .addConverterFactory(moshiConverterFactory)
                    .build()
                    .create(EllaViaPerformanceAPI::class.java)

            return performanceAPI
        }
    }
}
