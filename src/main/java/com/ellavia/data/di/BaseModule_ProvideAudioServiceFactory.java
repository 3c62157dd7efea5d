/*
 * Supplies an AudioService built on the application Context, each time get() is called. The
 * Context comes from the injected provider, while the module instance is only checked for null and
 * plays no other part in building the service.
 */
package com.ellavia.data.di;

import android.content.Context;

import com.ellavia.data.service.AudioService;

import javax.inject.Provider;

public final class BaseModule_ProvideAudioServiceFactory implements Provider<AudioService> {
  private final BaseModule module;

  private final Provider<Context> applicationContextProvider;

  public BaseModule_ProvideAudioServiceFactory(BaseModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AudioService get() {
    return provideAudioService(module, applicationContextProvider.get());
  }

  public static AudioService provideAudioService(BaseModule instance, Context applicationContext) {
    // Calling getClass() on a null module throws NullPointerException, so a missing module fails
    // here instead of producing a service.
    instance.getClass();
    return new AudioService(applicationContext);
  }
}
