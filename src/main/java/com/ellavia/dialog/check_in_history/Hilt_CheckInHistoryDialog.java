/*
 * Base class that brings Hilt injection to CheckInHistoryDialog on top of BaseFullScreenDialog.
 * The first attach wraps the host context for Hilt and runs the dialog's injector, taken from a
 * FragmentComponentManager created on first demand under a lock. Later attaches reuse the same
 * wrapper and skip injection via the injected flag. The wrapper is what getContext returns and
 * what the layout inflater is built on, and ViewModel creation goes through Hilt's fragment
 * factory.
 */
package com.ellavia.dialog.check_in_history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Hilt base class of the full screen dialog; injects it on first attach.
 */
public abstract class Hilt_CheckInHistoryDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Hilt-wrapped context, created on first need and reused thereafter.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Set alongside the wrapper from Hilt's flag; decides whether getContext may return the wrapper
   * after detach.
   */
  public boolean fragmentGetContextFixed;

  /**
   * volatile lets the unlocked first check in generatedComponent see a manager published by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The stored wrapper belongs to the first activity, so attaching to a different activity later
    // trips this state check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Injection runs once per instance even if both attach overloads fire or the dialog attaches
    // again.
    if (!injected) {
      injected = true;
      CheckInHistoryDialog_GeneratedInjector _injector = (CheckInHistoryDialog_GeneratedInjector) generatedComponent();
      CheckInHistoryDialog dialog = (CheckInHistoryDialog) this;
      _injector.inject();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      CheckInHistoryDialog_GeneratedInjector _injector = (CheckInHistoryDialog_GeneratedInjector) generatedComponent();
      CheckInHistoryDialog dialog = (CheckInHistoryDialog) this;
      _injector.inject();
    }
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the lock is entered only while the manager is still null, and
    // rechecked inside it.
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
    // When the base context is gone, the wrapper is still handed out only if
    // fragmentGetContextFixed is true; otherwise the caller gets null.
    if (super.getContext() == null && !fragmentGetContextFixed) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory sits in front of the default one, which still serves ViewModels Hilt does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this dialog, so Hilt can reach its fragment
    // component from them.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void initContext() {
    // Guard keeps the first wrapper; later calls from getContext or onAttach do not rebuild it.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      fragmentGetContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
