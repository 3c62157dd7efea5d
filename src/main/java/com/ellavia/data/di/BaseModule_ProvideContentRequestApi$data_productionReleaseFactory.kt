/*
 * Supplies EllaViaRequestAPI. get() resolves context, token provider, logs and Moshi, and the
 * static method builds a fresh OkHttpClient and Retrofit pair for the api host and creates the
 * interface from it.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaRequestAPI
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
 * Builds EllaViaRequestAPI against the api host.
 */
class `BaseModule_ProvideContentRequestApi$data_productionReleaseFactory`(
  private val module: BaseModule,
  private val contextProvider: Provider<Context>,
  private val tokenProvider: Provider<ITokenProvider>,
  private val moshiProvider: Provider<Moshi>,
  private val logsProvider: Provider<Logs>
) : Provider<EllaViaRequestAPI> {
  /**
   * Any exception from the helper, the client build or Retrofit escapes get() unchanged, since
   * nothing here catches it.
   */
  override fun `get`(): EllaViaRequestAPI = provideContentRequestApi(contextProvider.get(),
      tokenProvider.get(), module, logsProvider.get(), moshiProvider.get())

  companion object {
    @JvmStatic
    fun provideContentRequestApi(
      context: Context,
      tokenProvider: ITokenProvider,
      module: BaseModule,
      logs: Logs,
      moshi: Moshi
    ): EllaViaRequestAPI {
      val builder = OkHttpClient.Builder()
      // Applied to the builder before the helper and before build(), so its settings are in place
      // for both.
      builder.addTimeOuts()
      val retrofitBuilder: Retrofit.Builder = ToStringHelper.newRetrofitBuilder(builder, builder,
          tokenProvider, context, logs, "https://api.service.example")
      return retrofitBuilder.client(builder.build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
          .create(EllaViaRequestAPI::class.java)
    }
  }
}
