/*
 * Connects the cheers list dialog to Hilt: on attach it wraps the fragment's context, lazily
 * builds a FragmentComponentManager and casts its component to CheersListDialog_GeneratedInjector
 * to run injection once. ensureContextWrapper creates the contextWrapper that getContext and the
 * attach check rely on, while onGetLayoutInflater and getDefaultViewModelProviderFactory route
 * inflation and view model creation through Hilt's fragment support. The component comes from
 * generatedComponent, which must build its manager before injection can run.
 */
package com.ellavia.tasks.action;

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

public abstract class Hilt_CheersListDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set when the wrapper is built; lets getContext return the wrapper even when the fragment's own
   * context is null.
   */
  public boolean needsContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injection so it runs once per instance, whichever onAttach overload arrives first or
   * however often attach repeats.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = this.contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity; a different one
    // means this fragment instance was reattached elsewhere, and checkState fails.
    boolean badContext = wrappedContext != null && FragmentComponentManager.findActivity(wrappedContext) != activity;
    Preconditions.checkState(!badContext,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CheersListDialog_GeneratedInjector injector = (CheersListDialog_GeneratedInjector) generatedComponent();
      CheersListDialog dialog = (CheersListDialog) this;
      injector.injectCheersListDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CheersListDialog_GeneratedInjector injector = (CheersListDialog_GeneratedInjector) generatedComponent();
      CheersListDialog dialog = (CheersListDialog) this;
      injector.injectCheersListDialog();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inflater's context with this fragment so inflated views see the fragment-scoped
    // component context.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation using the volatile field and componentLock, so concurrent calls to
    // generatedComponent() build a single FragmentComponentManager.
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
    // With no host context and needsContextFix false this returns null, like a plain fragment;
    // otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Runs only on the first call; later calls keep the wrapper built from the context seen at
    // that time.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
