/*
 * Base class for BadgeDetailDialog that adds Hilt injection to a BaseFullScreenDialog. On attach
 * it wraps the host context in a FragmentContextWrapper and runs the injector, and the injected
 * flag keeps that to once. generatedComponent creates a single FragmentComponentManager on first
 * use. getContext, onGetLayoutInflater and the view model factory all go through Hilt's wrapper or
 * factory, so the views and view models the dialog creates can reach the fragment's component.
 */
package com.ellavia.badge.detail;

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

public abstract class Hilt_BadgeDetailDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean disableGetContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper kept from a different activity would point at the old one, so attaching with
    // another activity throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach overloads can run for the same attach; the flag limits injection to the first
    // of them.
    if (!injected) {
      injected = true;
      BadgeDetailDialog_GeneratedInjector injector = (BadgeDetailDialog_GeneratedInjector) generatedComponent();
      BadgeDetailDialog dialog = (BadgeDetailDialog) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      BadgeDetailDialog_GeneratedInjector injector = (BadgeDetailDialog_GeneratedInjector) generatedComponent();
      BadgeDetailDialog dialog = (BadgeDetailDialog) this;
      injector.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    // The field is volatile and checked again inside the lock, so the first caller builds the
    // manager and later callers skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    // Built only once; later attaches reuse this wrapper, which is why onAttach(Activity) checks
    // that it matches the activity.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached this returns null, unless the context fix is disabled, in which case the
    // stored wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory so view models for this dialog can be
    // created through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is given the wrapper as its context, so views inflated by the dialog can reach
    // the fragment's component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
