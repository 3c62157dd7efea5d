/*
 * Hands out the ILoggerService that DomainModule.INSTANCE builds, checking it is not null before
 * returning it. create() always gives back the one stateless factory from InstanceHolder, and
 * every get() call goes back to the module.
 */
package com.ellavia.domain.di;

import com.ellavia.domain.logging.ILoggerService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideILoggerServiceFactory implements Provider<ILoggerService> {
  @Override
  public ILoggerService get() {
    return provideILoggerService();
  }

  public static DomainModule_ProvideILoggerServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ILoggerService provideILoggerService() {
    ILoggerService service = DomainModule.INSTANCE.provideILoggerService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    private static final DomainModule_ProvideILoggerServiceFactory INSTANCE = new DomainModule_ProvideILoggerServiceFactory();

    private InstanceHolder() {
    }
  }
}
