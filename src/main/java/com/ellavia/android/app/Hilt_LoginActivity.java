/*
 * Base for the login activity that ties it to Hilt. The constructor registers a listener that
 * injects fields once a context exists. generatedComponent creates one ActivityComponentManager
 * lazily, and Hilt wraps the default ViewModel factory.
 */
package com.ellavia.android.app;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.activity.BaseActivity;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LoginActivity<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseActivity<BindingType, Vm> implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LoginActivity() {
    addOnContextAvailableListener(new Hilt_LoginActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field is read first without the lock and checked again inside it, so two racing
    // threads still create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
