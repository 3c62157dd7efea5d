/*
 * Supplies EllaViaFeedBackAPI from the context, token provider, logs and Moshi that get() reads
 * from its providers. It follows the same OkHttp, ToStringHelper and Moshi sequence as the other
 * api-host factories.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaFeedBackAPI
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
 * Builds EllaViaFeedBackAPI against the api host.
 */
class `BaseModule_ProvideFeedbackApi$data_productionReleaseFactory`(
  private val module: BaseModule,
  private val contextProvider: Provider<Context>,
  private val tokenProvider: Provider<ITokenProvider>,
  private val moshiProvider: Provider<Moshi>,
  private val logsProvider: Provider<Logs>
) : Provider<EllaViaFeedBackAPI> {
  /**
   * The static method can be called directly with plain values, bypassing the providers, and
   * yields the same kind of freshly built API.
   */
  override fun `get`(): EllaViaFeedBackAPI = provideFeedbackApi(contextProvider.get(),
      tokenProvider.get(), module, logsProvider.get(), moshiProvider.get())

  companion object {
    @JvmStatic
    fun provideFeedbackApi(
      context: Context,
      tokenProvider: ITokenProvider,
      module: BaseModule,
      logs: Logs,
      moshi: Moshi
    ): EllaViaFeedBackAPI {
      // A new OkHttpClient.Builder is made per call, so settings made for this API never leak into
      // another API's client.
      val builder = OkHttpClient.Builder()
      builder.addTimeOuts()
      val retrofitBuilder: Retrofit.Builder = ToStringHelper.newRetrofitBuilder(builder, builder,
          tokenProvider, context, logs, "https://api.service.example")
      // JSON field mapping follows the adapters registered on the injected Moshi instance.
      return retrofitBuilder.client(builder.build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
          .create(EllaViaFeedBackAPI::class.java)
    }
  }
}
