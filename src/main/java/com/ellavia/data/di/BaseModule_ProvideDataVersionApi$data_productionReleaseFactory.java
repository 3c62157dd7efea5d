/*
 * Builds the DataVersionAPI Retrofit service. It configures one OkHttpClient.Builder, hands it
 * with the token provider, context and logs to RetrofitHelpers to get a Retrofit.Builder, then
 * attaches a client built from that configured builder. The Retrofit.Builder's converter list, a
 * Moshi converter factory, the builder and the interface class are passed to
 * RetrofitHelpers.createService, and its result is cast to DataVersionAPI. Every get() repeats the
 * whole build, so each call produces a new client and service.
 */
package com.ellavia.data.di;

import android.content.Context;

import com.ellavia.data.api.DataVersionAPI;
import com.ellavia.data.api.ITokenProvider;
import com.ellavia.data.api.interceptors.HeadersInterceptorKt;
import com.ellavia.domain.logs.Logs;
import com.squareup.moshi.Moshi;

import app.helpers.AppHelpers;

import javax.inject.Provider;

import network.RetrofitHelpers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class BaseModule_ProvideDataVersionApi$data_productionReleaseFactory implements Provider<DataVersionAPI> {
  private final BaseModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ITokenProvider> tokenProvider;

  private final Provider<Logs> logsProvider;

  public BaseModule_ProvideDataVersionApi$data_productionReleaseFactory(BaseModule module,
      Provider<Context> applicationContextProvider, Provider<Moshi> moshiProvider,
      Provider<ITokenProvider> tokenProvider, Provider<Logs> logsProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.moshiProvider = moshiProvider;
    this.tokenProvider = tokenProvider;
    this.logsProvider = logsProvider;
  }

  @Override
  public DataVersionAPI get() {
    // The static method takes its arguments in a different order from the constructor (context,
    // token provider, module, logs, Moshi), so direct callers must follow that order.
    return provideDataVersionApi(applicationContextProvider.get(), tokenProvider.get(), module, logsProvider.get(), moshiProvider.get());
  }

  public static DataVersionAPI provideDataVersionApi(Context applicationContext,
      ITokenProvider tokenProvider, BaseModule $instance, Logs logs, Moshi moshi) {
    // The module, Moshi, token provider and logs are passed with their parameter names to
    // AppHelpers.checkNotNullParameters before any builder work starts; the context is not among
    // them.
    AppHelpers.checkNotNullParameters($instance, moshi, "moshi", tokenProvider, "tokenProvider", logs, "logs");
    DataVersionAPI.Companion.getClass();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // The timeout helper is given the value 60 and runs on the builder before RetrofitHelpers sees
    // it.
    HeadersInterceptorKt.addTimeOuts(builder, 60L);
    Retrofit.Builder retrofitBuilder = RetrofitHelpers.newRetrofitBuilder(builder, builder, tokenProvider,
        applicationContext, logs, "https://api.portal.example");
    // The client is created only after both helper calls have worked on the builder, so whatever
    // they configured is part of the client Retrofit uses.
    retrofitBuilder.client(new OkHttpClient(builder));
    MoshiConverterFactory factory = MoshiConverterFactory.create(moshi);
    // The converter factory list, the Moshi factory, the builder and the interface class all go to
    // one helper call, whose result must be a DataVersionAPI for the cast to succeed.
    return (DataVersionAPI) RetrofitHelpers.createService(retrofitBuilder.converterFactories(), factory, retrofitBuilder,
        DataVersionAPI.class, "Builder()\n              \u2026taVersionAPI::class.java)");
  }
}
