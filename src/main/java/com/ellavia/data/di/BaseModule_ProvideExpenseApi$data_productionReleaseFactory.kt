/*
 * Supplies EllaViaExpenseAPI. It configures an OkHttpClient.Builder and hands it to ToStringHelper
 * with the token provider, context, logs and api host. It then attaches the built client and a
 * Moshi converter before creating the interface.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaExpenseAPI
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
 * Builds EllaViaExpenseAPI against the api host.
 */
class `BaseModule_ProvideExpenseApi$data_productionReleaseFactory`(
  private val module: BaseModule,
  private val contextProvider: Provider<Context>,
  private val tokenProvider: Provider<ITokenProvider>,
  private val moshiProvider: Provider<Moshi>,
  private val logsProvider: Provider<Logs>
) : Provider<EllaViaExpenseAPI> {
  /**
   * No instance is kept between calls here, so whether callers share one EllaViaExpenseAPI depends
   * on how the graph scopes this binding.
   */
  override fun `get`(): EllaViaExpenseAPI = provideExpenseApi(contextProvider.get(),
      tokenProvider.get(), module, logsProvider.get(), moshiProvider.get())

  companion object {
    @JvmStatic
    fun provideExpenseApi(
      context: Context,
      tokenProvider: ITokenProvider,
      module: BaseModule,
      logs: Logs,
      moshi: Moshi
    ): EllaViaExpenseAPI {
      val builder = OkHttpClient.Builder()
      builder.addTimeOuts()
      // Edits the helper makes to the passed builder object land in the client, since build() is
      // called on that same object afterwards.
      val retrofitBuilder: Retrofit.Builder = ToStringHelper.newRetrofitBuilder(builder, builder,
          tokenProvider, context, logs, "https://api.service.example")
      return retrofitBuilder.client(builder.build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
          .create(EllaViaExpenseAPI::class.java)
    }
  }
}
