/*
 * Connects AddTimeRequestFragment to Dagger Hilt. On the first attach it casts the fragment
 * component to the injector and calls inject, and the injected flag keeps this to one call.
 * initContextWrapper lazily builds a FragmentContextWrapper around the host context. getContext
 * and the layout inflater both hand out that wrapper, so inflated views and lookups see the
 * component's context. generatedComponent creates the FragmentComponentManager once, using a
 * double-checked lock on componentLock.
 */
package com.ellavia.timesheet.timeRequest;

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

public abstract class Hilt_AddTimeRequestFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /** The ViewComponentManager$FragmentContextWrapper for this Fragment, if it exists. */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a reattach to a different activity. When a wrapper already exists, its activity must
    // be the new one, or checkState throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    // injected is set before inject runs, so when both onAttach overloads fire, injection happens
    // once.
    if (!injected) {
      injected = true;
      AddTimeRequestFragment_GeneratedInjector injector = (AddTimeRequestFragment_GeneratedInjector) generatedComponent();
      AddTimeRequestFragment fragment = (AddTimeRequestFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      AddTimeRequestFragment_GeneratedInjector injector = (AddTimeRequestFragment_GeneratedInjector) generatedComponent();
      AddTimeRequestFragment fragment = (AddTimeRequestFragment) this;
      injector.inject();
    }
  }

  public final void initContextWrapper() {
    // The wrapper is built only once; later attaches and getContext calls reuse it.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When there is no host context and contextFixed is false, null is returned instead of
    // building a wrapper around a null base.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field is rechecked inside the lock, so concurrent first callers end up sharing
    // one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped, so views inflated through it reach the fragment
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
  }
}
