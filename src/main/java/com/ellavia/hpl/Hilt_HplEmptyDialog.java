/*
 * Supplies Hilt injection for the empty dialog, which extends BaseDialogFragment rather than the
 * full-screen base. On first attach the fragment creates and caches a FragmentContextWrapper,
 * lazily builds a single FragmentComponentManager, and invokes
 * HplEmptyDialog_GeneratedInjector.injectHplEmptyDialog once, the injected flag stopping further
 * runs. getContext returns the wrapper, onGetLayoutInflater inflates through a wrapped context,
 * and the default ViewModel factory goes through Hilt.
 */
package com.ellavia.hpl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HplEmptyDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so the first, unlocked null check in generatedComponent sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public boolean hasContextFix;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // An existing wrapper must come from the same activity; attaching to a different one throws
    // IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
    );
    ensureContextWrapper();
    // Either onAttach overload may run first, and both may run; this flag limits injection to one
    // call.
    if (!injected) {
      injected = true;
      HplEmptyDialog_GeneratedInjector injector = (HplEmptyDialog_GeneratedInjector) generatedComponent();
      HplEmptyDialog dialog = (HplEmptyDialog) this;
      injector.injectHplEmptyDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HplEmptyDialog_GeneratedInjector injector = (HplEmptyDialog_GeneratedInjector) generatedComponent();
      HplEmptyDialog dialog = (HplEmptyDialog) this;
      injector.injectHplEmptyDialog();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking on componentLock keeps creation to a single manager across threads.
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
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Only evaluated when the wrapper is first built, so its value is fixed for the wrapper's
      // lifetime.
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach super.getContext() is null, and null is returned unless hasContextFix is set.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a fresh context wrapper instead of reusing the cached one.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is returned, with the superclass factory passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
