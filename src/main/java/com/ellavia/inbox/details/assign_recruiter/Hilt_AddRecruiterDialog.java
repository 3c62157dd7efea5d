/*
 * Connects a full-screen dialog fragment to Hilt. On attach it wraps the host context, lazily
 * builds a FragmentComponentManager, casts that component to AddRecruiterDialog_GeneratedInjector
 * and calls its injection method. The injected flag makes that call happen once per instance.
 * getContext and onGetLayoutInflater hand out the wrapped context, so inflated views see the
 * fragment component. The default ViewModel factory is routed through Hilt's fragment factory.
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

public abstract class Hilt_AddRecruiterDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Built once by ensureContextWrapper and reused by getContext and the attach checks afterwards.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read when the wrapper is created; when true, getContext returns the wrapper even while the
   * base context is null.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Should only be initialized once.
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, it must resolve to this same activity; otherwise checkState
    // throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Both attach overloads can run for one attach, so this flag stops the second from injecting
    // again.
    if (!injected) {
      injected = true;
      AddRecruiterDialog_GeneratedInjector injector = (AddRecruiterDialog_GeneratedInjector) generatedComponent();
      AddRecruiterDialog dialog = (AddRecruiterDialog) this;
      injector.injectAddRecruiterDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AddRecruiterDialog_GeneratedInjector injector = (AddRecruiterDialog_GeneratedInjector) generatedComponent();
      AddRecruiterDialog dialog = (AddRecruiterDialog) this;
      injector.injectAddRecruiterDialog();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps the base context that is current at this point; later calls keep this first wrapper.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached, this returns null, unless the fix flag is disabled, in which case the cached
    // wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped too, so layouts inflated for this fragment resolve
    // injected views against the fragment component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check under componentLock stops two threads from each creating one.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested without an explicit factory are created through Hilt's fragment
    // factory, which wraps the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
