/*
 * Builds the Retrofit client for the performance review API, which
 * BaseModule_ProvideInboxServiceFactory hands to InboxService. The client uses timeouts, error
 * handling, token and Context headers, and two logging interceptors, with Moshi converting bodies.
 * Each get() resolves all five Providers and produces a new OkHttpClient and Retrofit instance.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaPerformanceReviewApi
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

class `BaseModule_ProvidePerformanceReviewApi$data_productionReleaseFactory`(
    private val contextProvider: Provider<Context>,
    private val tokenProviderProvider: Provider<ITokenProvider>,
    private val module: BaseModule,
    private val logsProvider: Provider<Logs>,
    private val moshiProvider: Provider<Moshi>
) : Provider<Any> {

    override fun get(): Any = providePerformanceReviewApi(
        contextProvider.get(),
        tokenProviderProvider.get(),
        module,
        logsProvider.get(),
        moshiProvider.get()
    )

    companion object {
        @JvmStatic
        fun providePerformanceReviewApi(
            context: Context,
            tokenProvider: ITokenProvider,
            module: BaseModule,
            logs: Logs,
            moshi: Moshi
        ): EllaViaPerformanceReviewApi {
            // A fresh builder per call gives this client its own connection pool, separate from
            // every other client built in this package.
            val okHttpBuilder = OkHttpClient.Builder()

            // The error interceptor is added first and is therefore outermost. It sees each
            // response only after the header step and both loggers have passed it back.
            okHttpBuilder.addTimeOuts()

            // Error handling
            okHttpBuilder.addInterceptor(errorHandlingInterceptor)

            // add header
            okHttpBuilder.addHeadersInterceptor(tokenProvider, context)

            // logging
            okHttpBuilder.addInterceptor(loggingInterceptor)
            // This Logs-backed interceptor is the last added and the innermost application
            // interceptor, nearest to OkHttp's own network handling.
            okHttpBuilder.addInterceptor(getLogsInterceptor(logs))

            // Retrofit resolves each endpoint path on the API interface against this host-only
            // base URL.
            val retrofitBuilder =
                Retrofit.Builder()
                    .baseUrl("https://api.service.example")
                    .client(okHttpBuilder.build())

            // Built from the injected Moshi, so adapters registered there apply. By default,
            // unknown fields are skipped and nulls are left out of request bodies.
            val moshiConverterFactory = MoshiConverterFactory.create(moshi)

            val performanceReviewApi =
                retrofitBuilder
                    .addConverterFactory(moshiConverterFactory)
                    .build()
                    .create(EllaViaPerformanceReviewApi::class.java)

            return performanceReviewApi
        }
    }
}
