/*
 * Connects EmptyFeedbackDialogFragment to Hilt. On first attach, it builds a context wrapper and
 * calls inject once on the fragment's component. The component manager is created lazily under a
 * lock. getContext, the default ViewModel factory and the layout inflater are all routed through
 * Hilt wrappers, so views and ViewModels see this fragment's component.
 */
package com.ellavia.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EmptyFeedbackDialogFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps inject to a single call, since both onAttach overloads can run during one attach.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasContextFix;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached again to a different activity, because the wrapper built
    // on the first attach is tied to that activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      EmptyFeedbackDialogFragment_GeneratedInjector injector = (EmptyFeedbackDialogFragment_GeneratedInjector) generatedComponent();
      EmptyFeedbackDialogFragment fragment = (EmptyFeedbackDialogFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      EmptyFeedbackDialogFragment_GeneratedInjector injector = (EmptyFeedbackDialogFragment_GeneratedInjector) generatedComponent();
      EmptyFeedbackDialogFragment fragment = (EmptyFeedbackDialogFragment) this;
      injector.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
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
    // Before attach, super.getContext() is null. Unless hasContextFix is set, null is returned
    // instead of building a wrapper around a null context.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // The wrapper and the flag are set only on the first call, and later calls reuse them.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels created for this fragment can be built by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context linked to its component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
