/*
 * Supplies the base EllaViaAPI. get() gathers context, token provider, logs and Moshi from their
 * providers, and the static method turns them into a Retrofit-backed implementation of the
 * interface.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaAPI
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
 * Builds the base EllaViaAPI against the api host, with the same timeout and builder setup as the
 * other token-carrying APIs.
 */
class `BaseModule_ProvideContentApi$data_productionReleaseFactory`(
  private val module: BaseModule,
  private val contextProvider: Provider<Context>,
  private val tokenProvider: Provider<ITokenProvider>,
  private val moshiProvider: Provider<Moshi>,
  private val logsProvider: Provider<Logs>
) : Provider<EllaViaAPI> {
  override fun `get`(): EllaViaAPI = provideContentApi(contextProvider.get(),
      tokenProvider.get(), module, logsProvider.get(), moshiProvider.get())

  companion object {
    @JvmStatic
    fun provideContentApi(
      context: Context,
      tokenProvider: ITokenProvider,
      module: BaseModule,
      logs: Logs,
      moshi: Moshi
    ): EllaViaAPI {
      val builder = OkHttpClient.Builder()
      builder.addTimeOuts()
      // The base URL comes only from the host string given here, since Retrofit.build() throws if
      // none was set on the builder.
      val retrofitBuilder: Retrofit.Builder = ToStringHelper.newRetrofitBuilder(builder, builder,
          tokenProvider, context, logs, "https://api.service.example")
      // builder.build() fixes the client's configuration at this point, and later changes to the
      // builder do not reach it; the Moshi converter then handles JSON request and response
      // bodies.
      return retrofitBuilder.client(builder.build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
          .create(EllaViaAPI::class.java)
    }
  }
}
