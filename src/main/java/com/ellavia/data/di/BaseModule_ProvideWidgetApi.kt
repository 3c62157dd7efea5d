/*
 * Builds the widgets API client. get() resolves five providers and passes them to
 * provideWidgetApi. That method prepares an OkHttp builder with timeouts and hands it to
 * ApiHelpers with the same base URL the team API uses. It then attaches the built client and
 * registers two converters, scalars before Moshi. The difference from the team factory is the
 * extra scalars converter, so any change to converter order changes how bodies are read and
 * written.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaWidgetsAPI
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.interceptors.addTimeOuts
import com.ellavia.domain.logs.Logs
import com.squareup.moshi.Moshi
import helpers.ApiHelpers
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Provider that builds a new Retrofit-backed EllaViaWidgetsAPI on every get(). No instance is kept
 * here.
 */
class `BaseModule_ProvideWidgetApi$data_productionReleaseFactory` : Provider<EllaViaWidgetsAPI> {
  private val contextProvider: Provider<Context>

  private val tokenProvider2Provider: Provider<ITokenProvider>

  private val moduleProvider: Provider<BaseModule>

  private val logsProvider: Provider<Logs>

  private val moshiProvider: Provider<Moshi>

  /**
   * The constructor is private, so instances come only from create.
   */
  private constructor(contextProvider: Provider<Context>,
      tokenProvider2Provider: Provider<ITokenProvider>, moduleProvider: Provider<BaseModule>,
      logsProvider: Provider<Logs>, moshiProvider: Provider<Moshi>) {
    this.contextProvider = contextProvider
    this.tokenProvider2Provider = tokenProvider2Provider
    this.moduleProvider = moduleProvider
    this.logsProvider = logsProvider
    this.moshiProvider = moshiProvider
  }

  override fun get(): EllaViaWidgetsAPI {
    // Providers are asked left to right, and if one throws, the rest are not requested.
    return provideWidgetApi(contextProvider.get(), tokenProvider2Provider.get(), moduleProvider.get(), logsProvider.get(), moshiProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(contextProvider: Provider<Context>,
        tokenProvider2Provider: Provider<ITokenProvider>, moduleProvider: Provider<BaseModule>,
        logsProvider: Provider<Logs>, moshiProvider: Provider<Moshi>): `BaseModule_ProvideWidgetApi$data_productionReleaseFactory` {
      return `BaseModule_ProvideWidgetApi$data_productionReleaseFactory`(contextProvider, tokenProvider2Provider, moduleProvider, logsProvider, moshiProvider)
    }

    @JvmStatic
    fun provideWidgetApi(context: Context, tokenProvider2: ITokenProvider,
        module: BaseModule, logs: Logs, moshi: Moshi): EllaViaWidgetsAPI {
      val clientBuilder = OkHttpClient.Builder()
      clientBuilder.addTimeOuts()
      // This uses the same base URL string as the team API factory.
      val retrofitBuilder = ApiHelpers.retrofitBuilder(clientBuilder, clientBuilder, tokenProvider2, context, logs, "https://api.workforce.example")
      // The client is built after the helper has configured the builder, so the helper's settings
      // take effect.
      retrofitBuilder.client(clientBuilder.build())
      // Scalars first so plain string bodies are not handled by Moshi
      retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
      // Retrofit asks converter factories in the order they were added. The Moshi factory accepts
      // any type, so a factory added after it would never be reached.
      retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi))
      return retrofitBuilder.build().create(EllaViaWidgetsAPI::class.java)
    }
  }
}
