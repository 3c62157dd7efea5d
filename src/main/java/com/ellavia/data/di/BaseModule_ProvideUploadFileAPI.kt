/*
 * Builds the file-upload API client through the same steps as the team API factory: get() resolves
 * the context, token provider, module, logs and Moshi providers and passes the values to
 * provideUploadFileApi. That method applies timeouts to a new OkHttp builder, hands it to
 * ApiHelpers with a base URL, builds the client from the same builder and adds a Moshi converter.
 * The base URL here differs from the one the team and widget factories use.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaFileUploadAPI
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.interceptors.addTimeOuts
import com.ellavia.domain.logs.Logs
import com.squareup.moshi.Moshi
import helpers.ApiHelpers
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provider that builds a new Retrofit-backed EllaViaFileUploadAPI on every get(). No instance is
 * kept here.
 */
class `BaseModule_ProvideUploadFileAPI$data_productionReleaseFactory` : Provider<EllaViaFileUploadAPI> {
  private val contextProvider: Provider<Context>

  private val tokenProvider2Provider: Provider<ITokenProvider>

  private val moduleProvider: Provider<BaseModule>

  private val logsProvider: Provider<Logs>

  private val moshiProvider: Provider<Moshi>

  /**
   * The constructor is private, so other code can get an instance only through create.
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

  override fun get(): EllaViaFileUploadAPI {
    // Providers are resolved left to right, and a failure in one stops the later ones from being
    // asked.
    return provideUploadFileApi(contextProvider.get(), tokenProvider2Provider.get(), moduleProvider.get(), logsProvider.get(), moshiProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(contextProvider: Provider<Context>,
        tokenProvider2Provider: Provider<ITokenProvider>, moduleProvider: Provider<BaseModule>,
        logsProvider: Provider<Logs>, moshiProvider: Provider<Moshi>): `BaseModule_ProvideUploadFileAPI$data_productionReleaseFactory` {
      return `BaseModule_ProvideUploadFileAPI$data_productionReleaseFactory`(contextProvider, tokenProvider2Provider, moduleProvider, logsProvider, moshiProvider)
    }

    @JvmStatic
    fun provideUploadFileApi(context: Context,
        tokenProvider2: ITokenProvider, module: BaseModule, logs: Logs, moshi: Moshi): EllaViaFileUploadAPI {
      val clientBuilder = OkHttpClient.Builder()
      clientBuilder.addTimeOuts()
      // This base URL is not the one the team and widget APIs use, so requests from this interface
      // go to a different host.
      val retrofitBuilder = ApiHelpers.retrofitBuilder(clientBuilder, clientBuilder, tokenProvider2, context, logs, "https://gateway.workforce.example")
      // The client is built only after the helper call, so whatever the helper set on the builder
      // is included. The timeouts added before the helper call are included as well.
      retrofitBuilder.client(clientBuilder.build())
      retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi))
      // create returns a new Retrofit-generated implementation, and nothing is cached between
      // calls.
      return retrofitBuilder.build().create(EllaViaFileUploadAPI::class.java)
    }
  }
}
