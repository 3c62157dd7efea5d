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
 * Base for CreateReportFragment that wraps its context, builds its component lazily, and injects
 * at most once per instance.
 */
public abstract class Hilt_CreateReportFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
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
    // Passes on the first attach, or when FragmentComponentManager.b of the existing wrapper is
    // this same activity. A retained instance re-attached to another activity fails here.
    Preconditions.a(wrappedContext == null || FragmentComponentManager.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    // Both overloads can run for a single attach, so this flag keeps injection to one call.
    if (!injected) {
      injected = true;
      CreateReportFragment_GeneratedInjector injector = (CreateReportFragment_GeneratedInjector) generatedComponent();
      CreateReportFragment fragment = (CreateReportFragment) this;
      injector.injectCreateReportFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CreateReportFragment_GeneratedInjector injector = (CreateReportFragment_GeneratedInjector) generatedComponent();
      CreateReportFragment fragment = (CreateReportFragment) this;
      injector.injectCreateReportFragment();
    }
  }

  public final void ensureContextWrapper() {
    // Built once. Later calls keep the first wrapper and its hasContextFix value.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When detached and the fix flag is off, return null as a plain fragment would. Otherwise
    // return the wrapper, creating it if needed.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the parent inflater with this fragment, so inflated layouts get a context tied to the
    // fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile field makes the single manager visible to all threads.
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
