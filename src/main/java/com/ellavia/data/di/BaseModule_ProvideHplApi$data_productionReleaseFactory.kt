/*
 * Supplies EllaViaHplAPI through the shared sequence: fresh OkHttpClient.Builder, timeouts,
 * ToStringHelper with token provider, context, logs and the api host, then client, Moshi converter
 * and create().
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaHplAPI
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
 * Builds EllaViaHplAPI against the api host.
 */
class `BaseModule_ProvideHplApi$data_productionReleaseFactory`(
  private val module: BaseModule,
  private val contextProvider: Provider<Context>,
  private val tokenProvider: Provider<ITokenProvider>,
  private val moshiProvider: Provider<Moshi>,
  private val logsProvider: Provider<Logs>
) : Provider<EllaViaHplAPI> {
  /**
   * Dependencies are resolved in the order context, token provider, logs, Moshi; a provider that
   * throws stops the rest from being read.
   */
  override fun `get`(): EllaViaHplAPI = provideHplApi(contextProvider.get(),
      tokenProvider.get(), module, logsProvider.get(), moshiProvider.get())

  companion object {
    @JvmStatic
    fun provideHplApi(
      context: Context,
      tokenProvider: ITokenProvider,
      module: BaseModule,
      logs: Logs,
      moshi: Moshi
    ): EllaViaHplAPI {
      val builder = OkHttpClient.Builder()
      builder.addTimeOuts()
      val retrofitBuilder: Retrofit.Builder = ToStringHelper.newRetrofitBuilder(builder, builder,
          tokenProvider, context, logs, "https://api.service.example")
      // Retrofit.build() fails unless the helper's builder already holds a base URL, because none
      // is set after it returns.
      return retrofitBuilder.client(builder.build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
          .create(EllaViaHplAPI::class.java)
    }
  }
}
