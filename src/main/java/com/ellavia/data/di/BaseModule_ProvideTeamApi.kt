/*
 * Builds the team API client and exposes it through the Provider interface. get() takes one value
 * from each of its five stored providers and passes them to the static provideTeamApi. That method
 * configures a new OkHttp builder, lets ApiHelpers turn it into a Retrofit builder, then attaches
 * the built client and a Moshi converter. Every call returns a newly created API object.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaTeamApi
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.interceptors.addTimeOuts
import com.ellavia.domain.logs.Logs
import com.squareup.moshi.Moshi
import helpers.ApiHelpers
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provider that builds a new Retrofit-backed EllaViaTeamApi on every get(). No instance is kept
 * here.
 */
class `BaseModule_ProvideTeamApi$data_productionReleaseFactory` : Provider<EllaViaTeamApi> {
  /**
   * The providers are stored unresolved, and none of them is asked for a value until get() runs.
   */
  private val contextProvider: Provider<Context>

  private val tokenProvider2Provider: Provider<ITokenProvider>

  private val moduleProvider: Provider<BaseModule>

  private val logsProvider: Provider<Logs>

  private val moshiProvider: Provider<Moshi>

  /**
   * The constructor is private, so other code can get an instance only through create in the
   * companion.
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

  override fun get(): EllaViaTeamApi {
    // Kotlin evaluates arguments left to right, so the providers are asked in this order. If one
    // throws, the later ones are not called and no API is built.
    return provideTeamApi(contextProvider.get(), tokenProvider2Provider.get(), moduleProvider.get(), logsProvider.get(), moshiProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(contextProvider: Provider<Context>,
        tokenProvider2Provider: Provider<ITokenProvider>, moduleProvider: Provider<BaseModule>,
        logsProvider: Provider<Logs>, moshiProvider: Provider<Moshi>): `BaseModule_ProvideTeamApi$data_productionReleaseFactory` {
      return `BaseModule_ProvideTeamApi$data_productionReleaseFactory`(contextProvider, tokenProvider2Provider, moduleProvider, logsProvider, moshiProvider)
    }

    @JvmStatic
    fun provideTeamApi(context: Context, tokenProvider2: ITokenProvider,
        module: BaseModule, logs: Logs, moshi: Moshi): EllaViaTeamApi {
      // Each call starts from a new builder, so client settings made here do not carry over
      // between calls.
      val clientBuilder = OkHttpClient.Builder()
      clientBuilder.addTimeOuts()
      val retrofitBuilder = ApiHelpers.retrofitBuilder(clientBuilder, clientBuilder, tokenProvider2, context, logs, "https://api.workforce.example")
      // build() runs only after the helper has had the builder, so anything the helper set on it
      // is part of this client. Building before the helper call would leave those settings out.
      retrofitBuilder.client(clientBuilder.build())
      retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi))
      return retrofitBuilder.build().create(EllaViaTeamApi::class.java)
    }
  }
}
