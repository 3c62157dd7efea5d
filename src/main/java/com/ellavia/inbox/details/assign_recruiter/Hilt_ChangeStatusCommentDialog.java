/*
 * Connects a full-screen dialog to Hilt injection: attaching wraps the host context in a
 * fragment-scoped wrapper, and the first attach builds this fragment's component and asks it to
 * inject the subclass. getContext returns that one wrapper, and onGetLayoutInflater wraps the
 * inflater's context in the same way so inflated views reach the same component. The default
 * ViewModel factory is replaced by Hilt's fragment factory, which delegates to the superclass
 * factory.
 */
package com.ellavia.inbox.details.assign_recruiter;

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

public abstract class Hilt_ChangeStatusCommentDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set alongside the wrapper; false means getContext goes back to returning null once the base
   * context is cleared.
   */
  public boolean contextFixed;

  /**
   * Volatile for the lock-free first read in generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper v = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise the
    // fragment was kept across hosts.
    Preconditions.checkState(v == null || FragmentComponentManager.findActivity(v) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Checked and set before injecting, because the Context overload below can reach this one
    // through super.onAttach in the same attach.
    if (!injected) {
      injected = true;
      ChangeStatusCommentDialog_GeneratedInjector injector = (ChangeStatusCommentDialog_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the expected subclass
      ChangeStatusCommentDialog dialog = (ChangeStatusCommentDialog) this;
      injector.injectChangeStatusCommentDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ChangeStatusCommentDialog_GeneratedInjector injector = (ChangeStatusCommentDialog_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the expected subclass
      ChangeStatusCommentDialog dialog = (ChangeStatusCommentDialog) this;
      injector.injectChangeStatusCommentDialog();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock so that two threads which both saw null create only one
        // manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixed) {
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
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() avoids recursing through the overridden getContext, which calls this
      // method.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
