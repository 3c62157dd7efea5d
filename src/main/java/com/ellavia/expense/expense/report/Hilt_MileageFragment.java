package com.ellavia.expense.expense.report;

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

/**
 * Base for MileageFragment that wraps its context, builds its component lazily, and injects at
 * most once per instance.
 */
public abstract class Hilt_MileageFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
    extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasContextFix;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
    // Holds on the first attach, or when FragmentComponentManager.b of the current wrapper is this
    // activity. A retained instance moved to another activity fails.
    Preconditions.a(wrappedContext == null || FragmentComponentManager.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    // Both overloads may fire for one attach, so this guard keeps the injector call to one.
    if (!injected) {
      injected = true;
      MileageFragment_GeneratedInjector injector = (MileageFragment_GeneratedInjector) generatedComponent();
      MileageFragment fragment = (MileageFragment) this;
      injector.injectMileageFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MileageFragment_GeneratedInjector injector = (MileageFragment_GeneratedInjector) generatedComponent();
      MileageFragment fragment = (MileageFragment) this;
      injector.injectMileageFragment();
    }
  }

  public final void ensureContextWrapper() {
    // Runs once. Afterwards the first wrapper and hasContextFix stay fixed.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and no fix flag, this returns null. Otherwise it returns the wrapper,
    // building it on demand.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the parent inflater with this fragment so inflated layouts get a fragment-bound
    // context.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile field guarantees a single, visible manager instance.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(
        /* owner= */ this,
        /* defaultFactory= */ super.getDefaultViewModelProviderFactory());
  }
}
