/*
 * Supplies EllaViaAuthAPI by the same client, helper and Moshi steps as the other token-carrying
 * APIs, differing only in the host string passed to ToStringHelper.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaAuthAPI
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
 * Builds EllaViaAuthAPI against the auth host rather than the api host. FaceRecoAPI is the only
 * other API here that uses this host.
 */
class `BaseModule_ProvideAuthApi$data_productionReleaseFactory`(
  private val module: BaseModule,
  private val contextProvider: Provider<Context>,
  private val tokenProvider: Provider<ITokenProvider>,
  private val moshiProvider: Provider<Moshi>,
  private val logsProvider: Provider<Logs>
) : Provider<EllaViaAuthAPI> {
  /**
   * Each call reads all four providers afresh and builds a new EllaViaAuthAPI from the values they
   * return at that moment.
   */
  override fun `get`(): EllaViaAuthAPI = provideAuthApi(contextProvider.get(), tokenProvider.get(),
      module, logsProvider.get(), moshiProvider.get())

  companion object {
    @JvmStatic
    fun provideAuthApi(
      context: Context,
      tokenProvider: ITokenProvider,
      module: BaseModule,
      logs: Logs,
      moshi: Moshi
    ): EllaViaAuthAPI {
      val builder = OkHttpClient.Builder()
      builder.addTimeOuts()
      // The same builder is passed twice, and client(builder.build()) runs only after the helper
      // returns, so anything the helper adds to that builder before returning is part of the final
      // client.
      val retrofitBuilder: Retrofit.Builder = ToStringHelper.newRetrofitBuilder(builder, builder,
          tokenProvider, context, logs, "https://auth.service.example")
      return retrofitBuilder.client(builder.build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
          .create(EllaViaAuthAPI::class.java)
    }
  }
}
