/*
 * Base for the short-leave screen that gives it a Hilt fragment component and a wrapped context.
 * Through that wrapper, getContext(), inflated views and the default view model factory all reach
 * the component. generatedComponent() builds the component manager once under a lock. onAttach
 * wraps the host context, then injects through the component cast to
 * MineRiaFragment_GeneratedInjector.
 */
package com.ellavia.mineRia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MineRiaFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Built lazily by generatedComponent(); it is volatile so that the unlocked null check sees a
   * manager another thread has fully published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Runs on the first call only, so later calls keep the first wrapper even if the host
      // context has changed.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set from the library's isFragmentGetContextFixDisabled check on the host context; when
      // true, getContext() returns the wrapper even with no host context.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false this returns null, as a detached fragment would;
    // otherwise it returns the wrapper, building it on demand.
    if (super.getContext() != null || contextFixEnabled) {
      ensureContextWrapper();
      return contextWrapper;
    } else {
      return null;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity, because the existing wrapper and component
    // belong to the first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    // Injection runs once per instance; a later attach, or the other onAttach overload, skips it.
    if (!injected) {
      injected = true;
      MineRiaFragment_GeneratedInjector injector = (MineRiaFragment_GeneratedInjector) generatedComponent();
      // the cast checks that this is a MineRiaFragment; the injector takes no arguments
      MineRiaFragment fragment = (MineRiaFragment) this;
      injector.injectMineRiaFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MineRiaFragment_GeneratedInjector injector = (MineRiaFragment_GeneratedInjector) generatedComponent();
      MineRiaFragment fragment = (MineRiaFragment) this;
      injector.injectMineRiaFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this fragment reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's default factory is passed in as the delegate that Hilt's factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
