/*
 * Supplies a new CustomDateAdapter on each get(), with no dependencies beyond the module instance.
 */
package com.ellavia.data.di;

import com.ellavia.data.api.interceptors.CustomDateAdapter;

import javax.inject.Provider;

public final class BaseModule_ProvideDateAdapter$data_productionReleaseFactory implements Provider<CustomDateAdapter> {
  private final BaseModule module;

  public BaseModule_ProvideDateAdapter$data_productionReleaseFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public CustomDateAdapter get() {
    return provideDateAdapter(module);
  }

  public static CustomDateAdapter provideDateAdapter(BaseModule instance) {
    // getClass() makes a null module throw NullPointerException before the adapter is created.
    instance.getClass();
    return new CustomDateAdapter();
  }
}
