/*
 * Supplies EllaViaHelpdeskAPI, built over a new OkHttpClient and Retrofit instance per call. It
 * uses ToStringHelper with the api host, token provider, context and logs, and Moshi for JSON.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaHelpdeskAPI
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.interceptors.addTimeOuts
import com.ellavia.domain.logs.Logs
import com.squareup.moshi.Moshi
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import viewmodels.ToStringHelper

/**
 * Builds EllaViaHelpdeskAPI against the api host.
 */
class `BaseModule_ProvideHelpdeskApi$data_productionReleaseFactory`(
  private val module: BaseModule,
  private val contextProvider: Provider<Context>,
  private val tokenProvider: Provider<ITokenProvider>,
  private val moshiProvider: Provider<Moshi>,
  private val logsProvider: Provider<Logs>
) : Provider<EllaViaHelpdeskAPI> {
  /**
   * get() only resolves providers and delegates; all construction happens in the static method, so
   * the same result can be had by calling that method with plain arguments.
   */
  override fun `get`(): EllaViaHelpdeskAPI = provideHelpdeskApi(contextProvider.get(),
      tokenProvider.get(), module, logsProvider.get(), moshiProvider.get())

  companion object {
    @JvmStatic
    fun provideHelpdeskApi(
      context: Context,
      tokenProvider: ITokenProvider,
      module: BaseModule,
      logs: Logs,
      moshi: Moshi
    ): EllaViaHelpdeskAPI {
      val builder = OkHttpClient.Builder()
      builder.addTimeOuts()
      // The context and logs go only to the helper, and this method itself reads neither. The api
      // host is fixed here rather than taken from a setting, unlike the Google API factory.
      val retrofitBuilder: Retrofit.Builder = ToStringHelper.newRetrofitBuilder(builder, builder,
          tokenProvider, context, logs, "https://api.service.example")
      return retrofitBuilder.client(builder.build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
          .create(EllaViaHelpdeskAPI::class.java)
    }
  }
}
