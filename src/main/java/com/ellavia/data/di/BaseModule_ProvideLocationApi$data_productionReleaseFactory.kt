/*
 * Builds the Retrofit client for the trip location API. The OkHttpClient gets timeouts, error
 * handling, a header step driven by the token provider and Context, and logging, and a Moshi
 * converter handles bodies. Each get() resolves all five Providers and returns a new client.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaTripLocationAPI
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.errorHandlingInterceptor
import com.ellavia.data.api.interceptors.addHeadersInterceptor
import com.ellavia.data.api.interceptors.addTimeOuts
import com.ellavia.data.api.loggingInterceptor
import com.ellavia.domain.logs.Logs
import com.squareup.moshi.Moshi
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class `BaseModule_ProvideLocationApi$data_productionReleaseFactory`(
    private val contextProvider: Provider<Context>,
    private val tokenProviderProvider: Provider<ITokenProvider>,
    private val module: BaseModule,
    private val logsProvider: Provider<Logs>,
    private val moshiProvider: Provider<Moshi>
) : Provider<Any> {

    override fun get(): Any = provideLocationApi(
        contextProvider.get(),
        tokenProviderProvider.get(),
        module,
        logsProvider.get(),
        moshiProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideLocationApi(
            context: Context,
            tokenProvider: ITokenProvider,
            module: BaseModule,
            logs: Logs,
            moshi: Moshi
        ): EllaViaTripLocationAPI {
            // A new Builder brings its own connection pool and dispatcher, so clients made by
            // separate calls share no connections or request limits.
            val okHttpBuilder = OkHttpClient.Builder()

            // The steps below run in order before build(). The error interceptor is added first,
            // so it is outermost around whatever the header extension registers and around the
            // logging interceptor. Logging then sees each request as the earlier steps left it.
            okHttpBuilder.addTimeOuts()

            // Error handling
            okHttpBuilder.addInterceptor(errorHandlingInterceptor)

            // add header
            okHttpBuilder.addHeadersInterceptor(tokenProvider, context)

            // logging
            okHttpBuilder.addInterceptor(loggingInterceptor)

            // Retrofit resolves relative endpoint paths against this host-only base URL; adding a
            // path would need a trailing slash, or Retrofit throws IllegalArgumentException.
            val retrofitBuilder =
                Retrofit.Builder()
                    .baseUrl("https://api.service.example")
                    .client(okHttpBuilder.build())

            // With plain create(moshi), unknown JSON fields are skipped, nulls are left out of
            // request bodies, and malformed JSON fails instead of being read leniently.
            val moshiConverterFactory = MoshiConverterFactory.create(moshi)

            val ellaViaTripLocationAPI =
                retrofitBuilder
                    .addConverterFactory(moshiConverterFactory)
                    .build()
                    .create(EllaViaTripLocationAPI::class.java)

            return ellaViaTripLocationAPI
        }
    }
}
