/*
 * Builds the Retrofit client for the task API, which TaskService consumes. It uses the same
 * interceptor stack as the other token-based factories, plus a scalars converter ahead of Moshi so
 * plain-text bodies and primitive types avoid JSON. Each get() resolves all five Providers and
 * builds a separate OkHttpClient and Retrofit instance.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaTaskAPI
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
import retrofit2.converter.scalars.ScalarsConverterFactory

class `BaseModule_ProvideTaskApi$data_productionReleaseFactory`(
    private val contextProvider: Provider<Context>,
    private val tokenProviderProvider: Provider<ITokenProvider>,
    private val module: BaseModule,
    private val logsProvider: Provider<Logs>,
    private val moshiProvider: Provider<Moshi>
) : Provider<Any> {

    override fun get(): Any = provideTaskApi(
        contextProvider.get(),
        tokenProviderProvider.get(),
        module,
        logsProvider.get(),
        moshiProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideTaskApi(
            context: Context,
            tokenProvider: ITokenProvider,
            module: BaseModule,
            logs: Logs,
            moshi: Moshi
        ): EllaViaTaskAPI {
            // A new builder per call gives this client its own connection pool and dispatcher.
            val okHttpBuilder = OkHttpClient.Builder()

            // Timeouts are set through an extension before the interceptors below are registered.
            okHttpBuilder.addTimeOuts()

            // Error handling
            okHttpBuilder.addInterceptor(errorHandlingInterceptor)

            // add header
            okHttpBuilder.addHeadersInterceptor(tokenProvider, context)

            // logging
            okHttpBuilder.addInterceptor(loggingInterceptor)
            // Added last, so this Logs-backed interceptor is innermost, inside the error handler,
            // the header step and the first logger.
            okHttpBuilder.addInterceptor(getLogsInterceptor(logs))

            // Relative endpoint paths resolve against this host-only base URL; a path segment
            // would need a trailing slash, or Retrofit throws IllegalArgumentException.
            val retrofitBuilder =
                Retrofit.Builder()
                    .baseUrl("https://api.service.example")
                    .client(okHttpBuilder.build())

            // converterFactories() exposes the builder's own list, so this add takes effect.
            // Retrofit tries converters in order, and Moshi accepts any type, so scalars must come
            // first. A String body such as "done" is then sent as plain text rather than as the
            // JSON string with quotes. Other types still reach Moshi.
            retrofitBuilder.converterFactories().add(ScalarsConverterFactory.create())

            // Registered after the scalars converter, so it sees only types that converter
            // declines.
            val moshiConverterFactory = MoshiConverterFactory.create(moshi)

            val taskApi =
                retrofitBuilder
                    .addConverterFactory(moshiConverterFactory)
                    .build()
                    .create(EllaViaTaskAPI::class.java)

            return taskApi
        }
    }
}
