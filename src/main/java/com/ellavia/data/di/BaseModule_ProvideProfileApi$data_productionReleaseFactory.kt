/*
 * Builds the Retrofit client for the profile API, which ProfileService wraps. The OkHttpClient
 * gets timeouts, error handling, token and Context headers, and two logging interceptors, and
 * Moshi converts bodies. Each get() resolves all five Providers and builds a new client, so
 * repeated calls share no connection pool.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaProfileAPI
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

class `BaseModule_ProvideProfileApi$data_productionReleaseFactory`(
    private val contextProvider: Provider<Context>,
    private val tokenProviderProvider: Provider<ITokenProvider>,
    private val module: BaseModule,
    private val logsProvider: Provider<Logs>,
    private val moshiProvider: Provider<Moshi>
) : Provider<Any> {

    override fun get(): Any = provideProfileApi(
        contextProvider.get(),
        tokenProviderProvider.get(),
        module,
        logsProvider.get(),
        moshiProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideProfileApi(
            context: Context,
            tokenProvider: ITokenProvider,
            module: BaseModule,
            logs: Logs,
            moshi: Moshi
        ): EllaViaProfileAPI {
            // Each call starts from a new OkHttpClient.Builder, so settings applied here affect
            // only this API's client.
            val okHttpBuilder = OkHttpClient.Builder()

            // Timeouts are set through an extension before the interceptors below are registered.
            okHttpBuilder.addTimeOuts()

            // Error handling
            okHttpBuilder.addInterceptor(errorHandlingInterceptor)

            // add header
            okHttpBuilder.addHeadersInterceptor(tokenProvider, context)

            // logging
            okHttpBuilder.addInterceptor(loggingInterceptor)
            // Interceptors run in the order added. The error handler wraps the header step and
            // both loggers, and this Logs-backed one is innermost, seeing requests last and
            // responses first.
            okHttpBuilder.addInterceptor(getLogsInterceptor(logs))

            // The base URL is host-only; adding a path segment would require a trailing slash, or
            // Retrofit throws IllegalArgumentException.
            val retrofitBuilder =
                Retrofit.Builder()
                    .baseUrl("https://api.service.example")
                    .client(okHttpBuilder.build())

            // With plain create(moshi), unknown JSON fields are ignored, malformed JSON throws
            // instead of being read leniently, and nulls are omitted from request bodies.
            val moshiConverterFactory = MoshiConverterFactory.create(moshi)

            val profileApi =
                retrofitBuilder
                    .addConverterFactory(moshiConverterFactory)
                    .build()
                    .create(EllaViaProfileAPI::class.java)

            return profileApi
        }
    }
}
