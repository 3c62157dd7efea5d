/*
 * Base for the dispense-loan fragment that hooks it into Hilt injection on top of
 * ExpandCollapseDialogFragment. Attaching first ensures a context wrapper exists, then injects
 * through the component of a lazily created FragmentComponentManager. A flag guards this step so
 * it happens once per instance. getContext and onGetLayoutInflater expose the wrapper instead of
 * the host context. ViewModels created through the default factory go through Hilt's fragment
 * factory, which wraps the superclass factory.
 */
package com.ellavia.inbox.details.dispanseloan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.ExpandCollapseDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DispenseLoanFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Lazily set by initContextWrapper and never replaced afterwards.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stores isFragmentGetContextFixDisabled for the host context; when false, a detached getContext
   * yields null.
   */
  public boolean fixApplied;

  /**
   * Read without the lock on the fast path, so it must be volatile for the null check to see a
   * completed construction.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Shared by both onAttach overloads so the component's inject runs only on the first attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The cached wrapper is tied to the first activity, so attaching the same instance to another
    // activity fails here instead of injecting with a stale context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      DispenseLoanFragment_GeneratedInjector injector = (DispenseLoanFragment_GeneratedInjector) generatedComponent();
      DispenseLoanFragment fragment = (DispenseLoanFragment) Hilt_DispenseLoanFragment.this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      DispenseLoanFragment_GeneratedInjector injector = (DispenseLoanFragment_GeneratedInjector) generatedComponent();
      DispenseLoanFragment fragment = (DispenseLoanFragment) Hilt_DispenseLoanFragment.this;
      injector.inject();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext because this class's getContext returns the wrapper itself.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock prevents two managers being created when threads race
    // past the first check.
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that views inflated by this fragment resolve through the
    // Hilt-aware context.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @Nullable
  public final Context getContext() {
    // When the flag is true, a fragment without a context still returns the cached or newly built
    // wrapper.
    if (super.getContext() == null && !fixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
