/*
 * Supplies a new SurveyService, built from the application Context, on each get(). The module
 * instance is not used in building the service; it is only checked for null.
 */
package com.ellavia.data.di;

import android.content.Context;

import com.ellavia.data.service.SurveyService;

import javax.inject.Provider;

public final class BaseModule_ProvideSurveyServiceFactory implements Provider<SurveyService> {
  private final BaseModule module;

  private final Provider<Context> applicationContextProvider;

  public BaseModule_ProvideSurveyServiceFactory(BaseModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SurveyService get() {
    return provideSurveyService(module, applicationContextProvider.get());
  }

  public static SurveyService provideSurveyService(BaseModule instance,
      Context applicationContext) {
    // Calling getClass() on a null module throws NullPointerException, which stops the call before
    // the service is built.
    instance.getClass();
    return new SurveyService(applicationContext);
  }
}
