/*
 * Supplies EllaViaGoogleAPI without a token provider or ToStringHelper. It adds three interceptors
 * to an OkHttpClient.Builder itself and sets the base URL directly, taking it from a system
 * property when one is set.
 */
package com.ellavia.data.di

import com.ellavia.data.api.EllaViaGoogleAPI
import com.ellavia.data.api.errorHandlingInterceptor
import com.ellavia.data.api.getLogsInterceptor
import com.ellavia.data.api.loggingInterceptor
import com.ellavia.data.api.interceptors.addTimeOuts
import com.ellavia.domain.logs.Logs
import com.squareup.moshi.Moshi
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class `BaseModule_ProvideGoogleApi$data_productionReleaseFactory`(
  private val module: BaseModule,
  private val moshiProvider: Provider<Moshi>,
  private val logsProvider: Provider<Logs>
) : Provider<EllaViaGoogleAPI> {
  override fun `get`(): EllaViaGoogleAPI = provideGoogleApi(module, moshiProvider.get(),
      logsProvider.get())

  companion object {
    @JvmStatic
    fun provideGoogleApi(
      module: BaseModule,
      moshi: Moshi,
      logs: Logs
    ): EllaViaGoogleAPI {
      val builder = OkHttpClient.Builder()
      builder.addTimeOuts()
      // OkHttp runs application interceptors in the order added, so a request passes this one
      // first and its response comes back to it last.
      builder.addInterceptor(errorHandlingInterceptor)
      builder.addInterceptor(loggingInterceptor)
      builder.addInterceptor(getLogsInterceptor(logs))
      // A base URL whose path is non-empty must end in a slash, otherwise Retrofit's baseUrl()
      // throws IllegalArgumentException.
      return Retrofit.Builder()
          // Google's maps server, or the one the "google.maps" setting names (a stand-in on this machine)
          .baseUrl(System.getProperty("google.maps") ?: "https://maps.googleapis.com")
          .client(builder.build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
          .create(EllaViaGoogleAPI::class.java)
    }
  }
}
