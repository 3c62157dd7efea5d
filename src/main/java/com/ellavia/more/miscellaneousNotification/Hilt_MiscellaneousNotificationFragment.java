/*
 * Base for MiscellaneousNotificationFragment that ties the fragment into Hilt. It lazily creates
 * one FragmentComponentManager, wraps the fragment's context so callers and inflated views get the
 * Hilt-aware wrapper, and injects once on first attach. Both onAttach overloads build the wrapper
 * first and then, guarded by the injected flag, cast the component to the injector hook and call
 * it. getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's default fragment
 * factories.
 */
package com.ellavia.more.miscellaneousNotification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.fragment.BaseFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MiscellaneousNotificationFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
    extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager<Object> {
  /**
   * The ViewComponentManager$FragmentContextWrapper Context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set together with the wrapper from FragmentGetContextFix; getContext reads it to decide
   * whether to return null once the fragment has no base context.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so that the double-checked creation in generatedComponent publishes the manager
   * safely across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injection so it runs once, even though the platform may call both onAttach overloads.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Checked again under the lock so two threads racing here create only one manager.
      synchronized (componentManagerLock) {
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
      // Evaluated only while the wrapper is still null, so both fields are fixed at the first
      // attach for this instance.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When detached and the flag is false, this returns null instead of handing out the stale
    // wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The wrapper stays bound to the first activity, so re-attaching to a different activity fails
    // this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The wrapper is created before injection, so anything injected can already see the wrapped
    // context.
    if (!injected) {
      injected = true;
      MiscellaneousNotificationFragment_GeneratedInjector injector = (MiscellaneousNotificationFragment_GeneratedInjector) generatedComponent();
      MiscellaneousNotificationFragment fragment = (MiscellaneousNotificationFragment) this;
      injector.injectMiscellaneousNotificationFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MiscellaneousNotificationFragment_GeneratedInjector injector = (MiscellaneousNotificationFragment_GeneratedInjector) generatedComponent();
      MiscellaneousNotificationFragment fragment = (MiscellaneousNotificationFragment) this;
      injector.injectMiscellaneousNotificationFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated by this fragment resolve against the
    // fragment's Hilt context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed along as the fallback for ViewModels that Hilt does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
