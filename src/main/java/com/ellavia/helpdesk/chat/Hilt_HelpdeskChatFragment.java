/*
 * Base dialog that gives HelpdeskChatFragment its Hilt wiring. On attach it wraps the fragment's
 * context, lazily builds a FragmentComponentManager and runs the generated injector once per
 * instance. getContext and onGetLayoutInflater hand out the wrapped context, so lookups and
 * inflated views see the fragment's component. View models come from a Hilt factory layered over
 * the default one.
 */
package com.ellavia.helpdesk.chat;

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
 * Base dialog that sets up Hilt injection for HelpdeskChatFragment.
 */
public abstract class Hilt_HelpdeskChatFragment<BindingType extends ViewDataBinding,Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Created on first use by ensureContextWrapper and then kept for the instance's lifetime;
   * onAttach checks the activity behind it against the one being attached.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isContextFixed;

  /**
   * Volatile, so the unlocked null check in generatedComponent sees a fully published manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector runs, so whichever onAttach overload comes first injects and every
   * later call skips it.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach, or after detach, the base context is null. In that case null is returned
    // unless isContextFixed was set, and then the existing wrapper is returned instead.
    if (super.getContext() == null && !isContextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, when there is no wrapper yet, or when reattaching to the same
    // activity; a different activity fails the check.
    boolean hasWrapper = contextWrapper == null || FragmentComponentManager
        .findActivity(contextWrapper) == activity;
    Preconditions
        .checkState(
            hasWrapper,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HelpdeskChatFragment_GeneratedInjector injector = (HelpdeskChatFragment_GeneratedInjector) generatedComponent();
      HelpdeskChatFragment fragment = (HelpdeskChatFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      HelpdeskChatFragment_GeneratedInjector injector = (HelpdeskChatFragment_GeneratedInjector) generatedComponent();
      HelpdeskChatFragment fragment = (HelpdeskChatFragment) this;
      injector.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context as well, so views inflated for this dialog resolve against the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
