/*
 * Builds the Retrofit client for the IP address API on its own OkHttpClient, with the shared
 * timeout setup, error handling and two logging interceptors. Unlike the token-based API factories
 * in this package, it registers no header interceptor and takes no ITokenProvider. Each get()
 * resolves Moshi and Logs and builds a new client, so repeated calls share no connection pool.
 */
package com.ellavia.data.di

import com.ellavia.data.api.EllaViaIpAddressAPI
import com.ellavia.data.api.errorHandlingInterceptor
import com.ellavia.data.api.getLogsInterceptor
import com.ellavia.data.api.interceptors.addTimeOuts
import com.ellavia.data.api.loggingInterceptor
import com.ellavia.domain.logs.Logs
import com.squareup.moshi.Moshi
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class `BaseModule_ProvideIpAddressAPI$data_productionReleaseFactory`(
    private val module: BaseModule,
    private val moshiProvider: Provider<Moshi>,
    private val logsProvider: Provider<Logs>
) : Provider<Any> {

    override fun get(): Any = provideIpAddressAPI(
        module,
        moshiProvider.get(),
        logsProvider.get()
    )

    companion object {
        @JvmStatic
        fun provideIpAddressAPI(
            module: BaseModule,
            moshi: Moshi,
            logs: Logs
        ): EllaViaIpAddressAPI {
            val okHttpBuilder = OkHttpClient.Builder()

            okHttpBuilder.addTimeOuts()

            // Error handling
            okHttpBuilder.addInterceptor(errorHandlingInterceptor)

            // logging
            okHttpBuilder.addInterceptor(loggingInterceptor)
            // OkHttp runs application interceptors in the order they are added. This Logs-backed
            // interceptor is therefore innermost: it sees the request after the error and logging
            // interceptors above it, and the response before them.
            okHttpBuilder.addInterceptor(getLogsInterceptor(logs))

            // The base URL is host-only, so endpoint paths resolve from the root; if a path
            // segment is ever added it must end in a slash or Retrofit throws
            // IllegalArgumentException.
            val retrofitBuilder = Retrofit.Builder()
                .baseUrl("https://api.ipify.org")
                .client(okHttpBuilder.build())
            val moshiConverterFactory = MoshiConverterFactory.create(moshi)
            val ellaViaIpAddressAPI = retrofitBuilder
                .addConverterFactory(moshiConverterFactory)
                .build()
                .create(EllaViaIpAddressAPI::class.java)
            return ellaViaIpAddressAPI
        }
    }
}
