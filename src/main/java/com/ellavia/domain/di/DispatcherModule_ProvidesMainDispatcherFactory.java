/*
 * Provides the main-thread coroutine dispatcher for injection. Each get() call reaches
 * DispatcherModule.INSTANCE through providesMainDispatcher, and checkNotNullFromProvides turns a
 * null answer into an exception rather than passing it on. The factory itself is one stateless
 * instance, returned from InstanceHolder by create().
 */
package com.ellavia.domain.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesMainDispatcherFactory implements Provider<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static DispatcherModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    CoroutineDispatcher dispatcher = DispatcherModule.INSTANCE.providesMainDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    private static final DispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new DispatcherModule_ProvidesMainDispatcherFactory();

    private InstanceHolder() {
    }
  }
}
