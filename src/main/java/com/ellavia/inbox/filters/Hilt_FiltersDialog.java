/*
 * Connects a fragment to Hilt: on attach it wraps the host context, lazily builds a component
 * manager and calls the generated injector once. getContext and onGetLayoutInflater return or
 * inflate from the wrapped context, so views and view models see the fragment's component. Both
 * onAttach overloads share the injected flag, so only the first one to run injects.
 */
package com.ellavia.inbox.filters;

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

public abstract class Hilt_FiltersDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends com.ellavia.inbox.bulkaction.BaseVmFragment<BindingType, Vm> implements
        GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper after the base context is gone; when false
   * it returns null then.
   */
  public boolean contextFixed;

  /**
   * Volatile so the double-checked creation in generatedComponent() publishes a fully constructed manager to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;
  
  /**
   * Guards only the first creation of componentManager.
   */
  public final Object componentManagerLock = new Object();
  
  /**
   * Set before inject runs, so a later onAttach on the same fragment skips injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this activity, because
    // initContextWrapper never rebuilds it; a different activity makes checkState throw.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Inject the Fragment once the context is attached to it.
    if (!injected) {
      injected = true;
      FiltersDialog_GeneratedInjector injector = (FiltersDialog_GeneratedInjector) generatedComponent();
      FiltersDialog dialog = (FiltersDialog) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Inject the Fragment once the context is attached to it.
    if (!injected) {
      injected = true;
      FiltersDialog_GeneratedInjector injector = (FiltersDialog_GeneratedInjector) generatedComponent();
      FiltersDialog dialog = (FiltersDialog) this;
      injector.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked read skips the lock once the manager exists, and the locked read stops two
    // threads from each creating one.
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
    // Before attach, or after detach when the fix is not disabled, this returns null instead of
    // wrapping a null context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models are created through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the wrapped context rather than the plain one.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
