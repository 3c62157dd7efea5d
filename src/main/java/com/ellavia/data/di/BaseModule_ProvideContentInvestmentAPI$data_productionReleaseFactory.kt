/*
 * Supplies EllaViaInvestmentAPI against the api host, built by the same steps as the neighbouring
 * token-carrying API factories: timeouts, ToStringHelper, client, Moshi, create.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaInvestmentAPI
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
 * Holds only Providers, so nothing is resolved until get() is called, and each call resolves them
 * again.
 */
class `BaseModule_ProvideContentInvestmentAPI$data_productionReleaseFactory`(
  private val module: BaseModule,
  private val contextProvider: Provider<Context>,
  private val tokenProvider: Provider<ITokenProvider>,
  private val moshiProvider: Provider<Moshi>,
  private val logsProvider: Provider<Logs>
) : Provider<EllaViaInvestmentAPI> {
  override fun `get`(): EllaViaInvestmentAPI = provideContentInvestmentApi(contextProvider.get(),
      tokenProvider.get(), module, logsProvider.get(), moshiProvider.get())

  companion object {
    @JvmStatic
    fun provideContentInvestmentApi(
      context: Context,
      tokenProvider: ITokenProvider,
      module: BaseModule,
      logs: Logs,
      moshi: Moshi
    ): EllaViaInvestmentAPI {
      val builder = OkHttpClient.Builder()
      builder.addTimeOuts()
      // Token provider, context and logs reach the request pipeline only through this helper;
      // apart from timeouts, this method adds nothing else to the builder.
      val retrofitBuilder: Retrofit.Builder = ToStringHelper.newRetrofitBuilder(builder, builder,
          tokenProvider, context, logs, "https://api.service.example")
      // create() checks that the class is an interface and returns a proxy implementing it.
      return retrofitBuilder.client(builder.build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
          .create(EllaViaInvestmentAPI::class.java)
    }
  }
}
