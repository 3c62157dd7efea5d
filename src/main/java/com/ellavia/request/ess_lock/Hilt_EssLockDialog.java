/*
 * Hooks a full-screen dialog into Hilt: attaching wraps its context, builds the fragment component
 * lazily and injects the instance once. getContext(), the layout inflater and the default
 * ViewModel factory are all routed through this fragment's component, so anything resolved through
 * them sees its bindings. The context wrapper is made once, from the first base context seen, and
 * is reused for the fragment's life.
 */
package com.ellavia.request.ess_lock;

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

public abstract class Hilt_EssLockDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Volatile, so the double-checked creation in generatedComponent() hands other threads a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the first creation of componentManager in generatedComponent().
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set before inject() is called, so injection happens at most once even when both onAttach
   * overloads run, and an inject() that throws is not retried.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper from an earlier attach must belong to this same activity, because the wrapper is
    // never rebuilt, so reattaching to another host fails the state check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((EssLockDialog_GeneratedInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // super.onAttach(context) can call onAttach(Activity) itself, which already injects, and the
    // flag then stops a second pass.
    if (!injected) {
      injected = true;
      ((EssLockDialog_GeneratedInjector) generatedComponent()).inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasFragmentContextFix;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach there is no base context, so null is returned unless the flag was set by an
    // earlier initContextWrapper().
    if (super.getContext() == null && !hasFragmentContextFix) {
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
