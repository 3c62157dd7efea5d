/*
 * Base class for the expense-advance fragment that adds Hilt injection on top of the inbox binding
 * fragment. Attaching wraps the host context once and, on the first attach alone, casts the lazily
 * built component to the fragment's injector and calls inject. Afterwards getContext returns that
 * wrapper, the layout inflater is rebuilt around a wrapped context, and ViewModels come from
 * Hilt's fragment factory wrapped around the default one. The lock-guarded component manager and
 * the injected flag are shared by both onAttach overloads, so whichever runs first does the work.
 */
package com.ellavia.inbox.details.expanse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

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

public abstract class Hilt_ExpenseAdvanceFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends com.ellavia.inbox.details.InboxBindingFragment<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Single wrapper around the base context, returned by getContext and used by onAttach(Activity)
   * to detect a change of activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Assigned only when the wrapper is created; decides what getContext returns while the base
   * context is null.
   */
  public boolean contextFixEnabled;

  /**
   * Written at most once under componentLock; volatile so the lock-free read in generatedComponent
   * sees a complete object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads so injection happens only on the first attach.
   */
  public boolean injected = false;

  public Hilt_ExpenseAdvanceFragment() {
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if the fragment returns attached to another activity, since its
    // wrapper and component belong to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      // Set first so that a failure inside inject is not retried on a later attach.
      injected = true;
      ExpenseAdvanceFragment_GeneratedInjector injector = (ExpenseAdvanceFragment_GeneratedInjector) generatedComponent();
      // The cast checks that this is the concrete fragment class.
      ExpenseAdvanceFragment fragment = (ExpenseAdvanceFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ExpenseAdvanceFragment_GeneratedInjector injector = (ExpenseAdvanceFragment_GeneratedInjector) generatedComponent();
      // The cast checks that this is the concrete fragment class.
      ExpenseAdvanceFragment fragment = (ExpenseAdvanceFragment) this;
      injector.inject();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Guarded by the null check, so later calls keep the wrapper built from the first base
      // context.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The lock is taken only while no manager exists; the second null check inside stops a
      // concurrent caller from building a second one.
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
    // Returns null before attach unless the flag is set; otherwise the wrapper is created on
    // demand and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's own context is wrapped again, so layouts inflated here see the fragment's
    // component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }
}
