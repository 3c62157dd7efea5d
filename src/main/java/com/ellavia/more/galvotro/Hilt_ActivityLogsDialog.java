/*
 * Adds Hilt injection to a full-screen dialog base. On the first onAttach it creates a fragment
 * component manager lazily, casts the component to the dialog's injector and calls inject, with
 * the injected flag keeping this to one run. It also wraps the fragment context so that getContext
 * and the layout inflater hand out a Hilt context wrapper, and it routes default view-model
 * creation through Hilt's factory. The wrapper and the component manager are built on first use
 * and then shared by all these methods.
 */
package com.ellavia.more.galvotro;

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
 * A fragment that inherits from BaseFullScreenDialog
 */
public abstract class Hilt_ActivityLogsDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
    extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Built once by ensureContextWrapper, then returned by getContext from that point on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean fragmentContextFixApplied;

  /**
   * The field is volatile so the double-checked creation in generatedComponent() hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching is allowed only to the same activity, because the cached wrapper and component
    // stay bound to the first one.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The flag is set before inject so the work happens once, even though both onAttach overloads
    // can run for a single attach.
    if (!injected) {
      injected = true;
      ActivityLogsDialog_GeneratedInjector injector = ((ActivityLogsDialog_GeneratedInjector) generatedComponent());
      ActivityLogsDialog dialog = (ActivityLogsDialog) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ActivityLogsDialog_GeneratedInjector injector = ((ActivityLogsDialog_GeneratedInjector) generatedComponent());
      ActivityLogsDialog dialog = (ActivityLogsDialog) this;
      injector.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the lock is taken only while componentManager is still null, so
    // later calls skip synchronisation.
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
    // With no super context, null is returned unless the FragmentGetContextFix flag saved by
    // ensureContextWrapper is true; in that case the wrapper already built is returned.
    if (super.getContext() == null && !fragmentContextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory in Hilt's fragment factory, so view models requested by default go
    // through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this dialog get a Hilt context wrapper, so they reach the same component
    // as the fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The flag is read only when the wrapper is first created, so later changes to it are not
      // picked up.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
