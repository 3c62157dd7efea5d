/*
 * Attaches SuccessPasswordFragment to its Hilt component and injects it once. Attaching builds a
 * wrapper around the host context for this fragment. It then casts the lazily created manager's
 * component to the SuccessPasswordFragment injector and invokes it, guarded so the call runs once.
 * The wrapper backs getContext and onGetLayoutInflater, and the component backs the default
 * ViewModel factory, so views and view models draw on the same graph.
 */
package com.ellavia.android.forgotpass.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.fragment.BaseFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SuccessPasswordFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Serialises the first creation of componentManager in generatedComponent.
   */
  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper wrapper;

  /**
   * Set alongside wrapper. While it is true, getContext returns the wrapper even when the host
   * context is null.
   */
  public boolean needsContextFix;

  /**
   * Volatile, so the unlocked fast path in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Makes injection a one-time step; a later re-attach finds it true and skips the injector.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach because wrapper is null. After that, attaching to a different
    // activity throws an IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // Builds the wrapper on the first attach only; repeat calls leave it unchanged.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SuccessPasswordFragment_GeneratedInjector injector = (SuccessPasswordFragment_GeneratedInjector) generatedComponent();
      // The cast fails fast if this is not the concrete fragment.
      SuccessPasswordFragment fragment = (SuccessPasswordFragment) this;
      injector.injectSuccessPasswordFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Same path as the Activity overload minus the activity check. The injected flag keeps
    // injection to a single run across both overloads.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SuccessPasswordFragment_GeneratedInjector injector = (SuccessPasswordFragment_GeneratedInjector) generatedComponent();
      SuccessPasswordFragment fragment = (SuccessPasswordFragment) this;
      injector.injectSuccessPasswordFragment();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: later calls skip the lock, and the second null test prevents
    // duplicate managers under a race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null is returned only when the host context is missing and the flag is off. When the flag is
    // on, the wrapper was created in the same call that set it.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return wrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory takes over view-model creation and keeps the fragment's own default
    // factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (wrapper == null) {
      wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only while wrapper is null, so the first value sticks.
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment, so inflated views get a fragment-bound
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
