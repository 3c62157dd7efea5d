/*
 * Supplies a new DefaultCelebrationRepository for each get() call, built from the Context the
 * injected provider returns. The UserModule instance is not passed to the repository; it is only
 * checked for null before construction.
 */
package com.ellavia.data.di;

import android.content.Context;

import com.ellavia.data.user.DefaultCelebrationRepository;

import javax.inject.Provider;

public final class UserModule_ProvideCelebrationRepository$data_productionReleaseFactory implements Provider<DefaultCelebrationRepository> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  public UserModule_ProvideCelebrationRepository$data_productionReleaseFactory(UserModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultCelebrationRepository get() {
    return provideCelebrationRepository(module, contextProvider.get());
  }

  public static DefaultCelebrationRepository provideCelebrationRepository(UserModule instance,
      Context context) {
    // Calling getClass() on a null module throws NullPointerException, so no repository is created
    // without a module.
    instance.getClass();
    return new DefaultCelebrationRepository(context);
  }
}
