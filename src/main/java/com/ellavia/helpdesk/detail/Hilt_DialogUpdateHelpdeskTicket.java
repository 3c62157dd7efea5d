/*
 * Connects a full-screen dialog to Hilt injection. onAttach creates the fragment context wrapper,
 * then, on the first attach only, fetches the component from a lazily created
 * FragmentComponentManager, casts it to the DialogUpdateHelpdeskTicket injector and injects.
 * getContext, onGetLayoutInflater and the default ViewModel factory all route through Hilt-wrapped
 * objects. The cast of this means the concrete subclass must be DialogUpdateHelpdeskTicket.
 */
package com.ellavia.helpdesk.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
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

public abstract class Hilt_DialogUpdateHelpdeskTicket<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
  /**
   * Read outside the lock, so it must be volatile for the double-checked creation to be correct.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Null until the first call to initContextWrapper, then fixed.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Copied from isFragmentGetContextFixDisabled. It decides whether getContext may return null
   * after the base context is gone.
   */
  public boolean contextFixNeeded;

  /**
   * Makes injection happen once across both onAttach overloads and any repeated attaches.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Accepts re-attachment only to the activity behind the existing wrapper, or when no wrapper
    // exists yet.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // This flag check keeps the injector from running on re-attach.
    if (!injected) {
      injected = true;
      DialogUpdateHelpdeskTicket_GeneratedInjector injector = (DialogUpdateHelpdeskTicket_GeneratedInjector) generatedComponent();
      DialogUpdateHelpdeskTicket ticket = (DialogUpdateHelpdeskTicket) this;
      injector.injectDialogUpdateHelpdeskTicket();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      DialogUpdateHelpdeskTicket_GeneratedInjector injector = (DialogUpdateHelpdeskTicket_GeneratedInjector) generatedComponent();
      DialogUpdateHelpdeskTicket ticket = (DialogUpdateHelpdeskTicket) this;
      injector.injectDialogUpdateHelpdeskTicket();
    }
  }

  /**
   * Idempotent: returns at once when a wrapper already exists.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed together with the wrapper, so both come from the same base context.
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    // Creates the manager at most once, even under concurrent first calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the fix flag is disabled. The wrapper is created first if
    // needed.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the fallback behind Hilt's.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new inflater over a wrapped context, so views inflated by this dialog can reach its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
