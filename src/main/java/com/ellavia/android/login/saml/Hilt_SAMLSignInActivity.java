/*
 * Base activity that injects SAMLSignInActivity through Hilt. A context-available listener runs
 * the injector once, using a component that generatedComponent creates lazily. The default
 * ViewModel factory is wrapped with Hilt's activity factory so Hilt-provided view models resolve.
 */
package com.ellavia.android.login.saml;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.activity.BaseActivity;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SAMLSignInActivity<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseActivity<BindingType, Vm> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if the context-available callback fires more than once.
   */
  public boolean injected = false;

  public Hilt_SAMLSignInActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((SAMLSignInActivity_GeneratedInjector) generatedComponent()).inject((SAMLSignInActivity) Hilt_SAMLSignInActivity.this);
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside the lock stops two threads from creating separate managers.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
