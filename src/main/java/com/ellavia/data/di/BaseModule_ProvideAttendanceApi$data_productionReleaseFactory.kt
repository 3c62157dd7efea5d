/*
 * Supplies EllaViaAttendanceAPI. get() resolves each dependency from its Provider and passes them
 * to the static builder. That builder configures an OkHttpClient.Builder, lets ToStringHelper set
 * up a Retrofit.Builder for the api host, then attaches the client and Moshi conversion.
 */
package com.ellavia.data.di

import android.content.Context
import com.ellavia.data.api.EllaViaAttendanceAPI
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
 * Builds EllaViaAttendanceAPI against the api host. Every get() call creates a new OkHttpClient and
 * Retrofit instance, and nothing is cached between calls.
 */
class `BaseModule_ProvideAttendanceApi$data_productionReleaseFactory`(
  private val module: BaseModule,
  private val contextProvider: Provider<Context>,
  private val tokenProvider: Provider<ITokenProvider>,
  private val moshiProvider: Provider<Moshi>,
  private val logsProvider: Provider<Logs>
) : Provider<EllaViaAttendanceAPI> {
  /**
   * Providers are read left to right, Context first. The static method orders its parameters
   * differently from the constructor, but all five types differ, so a mix-up fails to compile.
   */
  override fun `get`(): EllaViaAttendanceAPI = provideAttendanceApi(contextProvider.get(),
      tokenProvider.get(), module, logsProvider.get(), moshiProvider.get())

  companion object {
    @JvmStatic
    fun provideAttendanceApi(
      context: Context,
      tokenProvider: ITokenProvider,
      module: BaseModule,
      logs: Logs,
      moshi: Moshi
    ): EllaViaAttendanceAPI {
      val builder = OkHttpClient.Builder()
      // Runs before build() so its settings are part of the client.
      builder.addTimeOuts()
      val retrofitBuilder: Retrofit.Builder = ToStringHelper.newRetrofitBuilder(builder, builder,
          tokenProvider, context, logs, "https://api.service.example")
      return retrofitBuilder.client(builder.build())
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
          .create(EllaViaAttendanceAPI::class.java)
    }
  }
}
