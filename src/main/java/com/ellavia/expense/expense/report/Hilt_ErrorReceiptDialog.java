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
 * Base for ErrorReceiptDialog that wraps its context, builds its component lazily, and injects at
 * most once per instance.
 */
public abstract class Hilt_ErrorReceiptDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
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
    // Passes on the first attach, or when FragmentComponentManager.b of the existing wrapper
    // equals this activity. Re-attaching a retained instance to another activity fails.
    Preconditions.a(wrappedContext == null || FragmentComponentManager.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    // Both onAttach overloads can run for one attach, and this flag keeps injection to a single
    // call.
    if (!injected) {
      injected = true;
      ErrorReceiptDialog_GeneratedInjector injector = (ErrorReceiptDialog_GeneratedInjector) generatedComponent();
      ErrorReceiptDialog dialog = (ErrorReceiptDialog) this;
      injector.injectErrorReceiptDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ErrorReceiptDialog_GeneratedInjector injector = (ErrorReceiptDialog_GeneratedInjector) generatedComponent();
      ErrorReceiptDialog dialog = (ErrorReceiptDialog) this;
      injector.injectErrorReceiptDialog();
    }
  }

  public final void ensureContextWrapper() {
    // Created only once. Later calls keep the original wrapper and hasContextFix value.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When detached without the fix flag, the result is null. Otherwise the wrapper is returned,
    // created if missing.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper around the parent inflater, so views inflated here see a fragment-bound
    // context.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking with a volatile field: only one manager is created and published to
    // other threads.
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
