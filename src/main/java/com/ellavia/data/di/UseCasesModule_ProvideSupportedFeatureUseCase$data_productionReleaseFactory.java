/*
 * Supplies a new SupportedFeatureUseCase on each get(). The use case is built with no arguments,
 * and the module instance is only checked for null.
 */
package com.ellavia.data.di;

import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase;

import javax.inject.Provider;

public final class UseCasesModule_ProvideSupportedFeatureUseCase$data_productionReleaseFactory implements Provider<SupportedFeatureUseCase> {
  private final UseCasesModule module;

  public UseCasesModule_ProvideSupportedFeatureUseCase$data_productionReleaseFactory(
      UseCasesModule module) {
    this.module = module;
  }

  @Override
  public SupportedFeatureUseCase get() {
    return provideSupportedFeatureUseCase(module);
  }

  public static SupportedFeatureUseCase provideSupportedFeatureUseCase(UseCasesModule $instance) {
    // getClass() makes a null module throw NullPointerException before the use case is created.
    $instance.getClass();
    return new SupportedFeatureUseCase();
  }
}
