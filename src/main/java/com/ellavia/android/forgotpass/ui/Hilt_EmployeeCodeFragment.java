/*
 * Base fragment that connects EmployeeCodeFragment to Hilt injection. It keeps a
 * FragmentContextWrapper over the host context and a lazily built FragmentComponentManager, and
 * runs the injector once on the first onAttach of either overload. getContext, the layout inflater
 * and the default view-model factory are served through the wrapper or Hilt's factory, so the
 * subclass never sees the unwrapped host context.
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

public abstract class Hilt_EmployeeCodeFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field creates the manager at most once, even when two
    // threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * The first call builds the wrapper from the superclass context and stores the context-fix flag
   * from that same context; later calls return immediately.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextFixApplied;

  @Override
  public final Context getContext() {
    // Returns null only when the host context is missing and the stored flag is false; otherwise
    // it returns the wrapper, building it if needed.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper from a previous attach must point at the same activity, or checkState throws with
    // the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Only the first attach injects; the flag makes any later attach skip injection.
    if (!injected) {
      injected = true;
      EmployeeCodeFragment_GeneratedInjector injector = (EmployeeCodeFragment_GeneratedInjector) generatedComponent();
      EmployeeCodeFragment fragment = (EmployeeCodeFragment) this;
      injector.injectEmployeeCodeFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      EmployeeCodeFragment_GeneratedInjector injector = (EmployeeCodeFragment_GeneratedInjector) generatedComponent();
      EmployeeCodeFragment fragment = (EmployeeCodeFragment) this;
      injector.injectEmployeeCodeFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt over a wrapped copy of the superclass inflater's context, so
    // inflated views get the Hilt context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is handed the superclass default factory and used in its place.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
