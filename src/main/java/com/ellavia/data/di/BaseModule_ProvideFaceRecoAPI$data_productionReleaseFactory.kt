/*
 * Supplies FaceRecoAPI. get() resolves context, token provider, logs and Moshi, and the static
 * method runs the shared builder sequence with the auth host string before creating the interface.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.FaceRecoAPI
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
 * Yields the FaceRecoAPI interface itself, and FaceRecognitionService is built on top of it
 * elsewhere in this module. It targets the auth host, the same as EllaViaAuthAPI, not the api host.
 */
class `BaseModule_ProvideFaceRecoAPI$data_productionReleaseFactory`(
  private val module: BaseModule,
  private val contextProvider: Provider<Context>,
  private val tokenProvider: Provider<ITokenProvider>,
  private val moshiProvider: Provider<Moshi>,
  private val logsProvider: Provider<Logs>
) : Provider<FaceRecoAPI> {
  /**
   * Like its sibling factories, it keeps no result, so every get() goes through the full client
   * and Retrofit construction again.
   */
  override fun `get`(): FaceRecoAPI = provideFaceRecoApi(contextProvider.get(),
      tokenProvider.get(), module, logsProvider.get(), moshiProvider.get())

  companion object {
    @JvmStatic
    fun provideFaceRecoApi(
      context: Context,
      tokenProvider: ITokenProvider,
      module: BaseModule,
      logs: Logs,
      moshi: Moshi
    ): FaceRecoAPI {
      val builder = OkHttpClient.Builder()
      // Set on the builder before the helper sees it and before build(), so FaceRecoAPI requests
      // get the same addTimeOuts() settings as every other API built in this package.
      builder.addTimeOuts()
      val retrofitBuilder: Retrofit.Builder = ToStringHelper.newRetrofitBuilder(builder, builder,
          tokenProvider, context, logs, "https://auth.service.example")
      return retrofitBuilder.client(builder.build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
          .create(FaceRecoAPI::class.java)
    }
  }
}
