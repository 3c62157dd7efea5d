/*
 * Hilt injection layer for a full-screen dialog. The first attach creates a context wrapper and
 * flags injection as done, then obtains the component through a lazily built
 * FragmentComponentManager and calls the DialogRequestHelpdeskTicket injector on it. After attach,
 * getContext returns the wrapper, inflated views get a wrapped context, and ViewModels are created
 * through Hilt's fragment factory. Because this is cast to DialogRequestHelpdeskTicket, that class
 * must be the concrete subclass.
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

public abstract class Hilt_DialogRequestHelpdeskTicket<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the lazy, double-checked creation below is visible to every thread once
   * assigned.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Private monitor for creating the manager, separate from this object's own lock.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Wraps the base context together with this fragment. It is set once, on the first attach or
   * getContext call.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the value of isFragmentGetContextFixDisabled. If false, getContext returns null while
   * the fragment has no base context.
   */
  public boolean contextFixNeeded;

  /**
   * Set before injecting, so a repeated attach never injects again.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is re-attached to a different activity than the one its wrapper holds.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Only the first attach injects. Later attaches reuse the existing fields.
    if (!injected) {
      injected = true;
      DialogRequestHelpdeskTicket_GeneratedInjector injector = (DialogRequestHelpdeskTicket_GeneratedInjector) generatedComponent();
      DialogRequestHelpdeskTicket ticket = (DialogRequestHelpdeskTicket) this;
      injector.injectDialogRequestHelpdeskTicket();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      DialogRequestHelpdeskTicket_GeneratedInjector injector = (DialogRequestHelpdeskTicket_GeneratedInjector) generatedComponent();
      DialogRequestHelpdeskTicket ticket = (DialogRequestHelpdeskTicket) this;
      injector.injectDialogRequestHelpdeskTicket();
    }
  }

  /**
   * Creates the wrapper once. super.getContext() is used so this class's overridden getContext is
   * not called recursively.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same base context, once, together with the wrapper.
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the lock is taken only while the manager is still null.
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
    // While detached, returns null only when the fix flag is not disabled. Otherwise it falls
    // through and returns the cached wrapper.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory decorates the default one rather than replacing it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's own context is wrapped, so inflated views carry this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
