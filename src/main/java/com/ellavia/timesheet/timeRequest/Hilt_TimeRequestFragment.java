/*
 * Connects TimeRequestFragment to Dagger Hilt. The first attach casts the fragment component to
 * TimeRequestFragment_GeneratedInjector and calls inject, and the injected flag prevents a second
 * call. A FragmentContextWrapper around the host context is created lazily by initContextWrapper.
 * getContext returns this wrapper, and onGetLayoutInflater builds its inflater from it.
 * generatedComponent builds its FragmentComponentManager once, with a double-checked lock on
 * componentLock.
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

public abstract class Hilt_TimeRequestFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /** The ViewComponentManager$FragmentContextWrapper for this Fragment, if it exists. */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, its activity must match the one being attached; otherwise
    // checkState throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    // The flag is set before injecting, so the Activity and Context onAttach overloads together
    // inject only once.
    if (!injected) {
      injected = true;
      TimeRequestFragment_GeneratedInjector injector = (TimeRequestFragment_GeneratedInjector) generatedComponent();
      TimeRequestFragment fragment = (TimeRequestFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      TimeRequestFragment_GeneratedInjector injector = (TimeRequestFragment_GeneratedInjector) generatedComponent();
      TimeRequestFragment fragment = (TimeRequestFragment) this;
      injector.inject();
    }
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper and reads contextFixed; later calls keep both.
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when the host context is missing and contextFixed is false, rather than
    // wrapping a null base.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // volatile plus a recheck under componentLock means racing first callers create a single
    // manager.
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
    // Hilt's fragment factory is layered over the superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated here reach the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
  }
}
