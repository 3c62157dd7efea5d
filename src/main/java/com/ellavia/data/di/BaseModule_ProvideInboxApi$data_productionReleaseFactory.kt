/*
 * Supplies EllaViaInboxAPI. get() reads context, token provider, logs and Moshi from its
 * providers. The static method configures an OkHttpClient.Builder, passes it to ToStringHelper
 * with the api host, then builds the client and attaches Moshi before creating the interface.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaInboxAPI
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
 * Builds EllaViaInboxAPI against the api host.
 */
class `BaseModule_ProvideInboxApi$data_productionReleaseFactory`(
  private val module: BaseModule,
  private val contextProvider: Provider<Context>,
  private val tokenProvider: Provider<ITokenProvider>,
  private val moshiProvider: Provider<Moshi>,
  private val logsProvider: Provider<Logs>
) : Provider<EllaViaInboxAPI> {
  /**
   * The constructor takes Moshi before logs, while the static method takes logs before Moshi;
   * get() passes each provider's value to the parameter of matching type.
   */
  override fun `get`(): EllaViaInboxAPI = provideInboxApi(contextProvider.get(),
      tokenProvider.get(), module, logsProvider.get(), moshiProvider.get())

  companion object {
    @JvmStatic
    fun provideInboxApi(
      context: Context,
      tokenProvider: ITokenProvider,
      module: BaseModule,
      logs: Logs,
      moshi: Moshi
    ): EllaViaInboxAPI {
      val builder = OkHttpClient.Builder()
      // Runs before the helper, so the helper receives a builder that already carries these
      // settings.
      builder.addTimeOuts()
      val retrofitBuilder: Retrofit.Builder = ToStringHelper.newRetrofitBuilder(builder, builder,
          tokenProvider, context, logs, "https://api.service.example")
      // Each get() call reaches this line and creates a fresh client, so separate EllaViaInboxAPI
      // instances do not share a client through this method.
      return retrofitBuilder.client(builder.build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
          .create(EllaViaInboxAPI::class.java)
    }
  }
}
