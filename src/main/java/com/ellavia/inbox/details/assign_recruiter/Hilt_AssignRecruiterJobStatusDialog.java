/*
 * Attaches a bottom-sheet dialog fragment to Hilt. During onAttach it creates a context wrapper,
 * lazily builds a FragmentComponentManager, casts its component to
 * AssignRecruiterJobStatusDialog_GeneratedInjector and calls the inject method. The injected flag
 * limits that to once per instance. The same wrapper is returned from getContext and wraps the
 * layout inflater's context, and ViewModels use Hilt's fragment factory by default. All three
 * callbacks share the wrapper and the component manager held in the fields.
 */
package com.ellavia.inbox.details.assign_recruiter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AssignRecruiterJobStatusDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Stays null until the first ensureContextWrapper call and is never replaced after that.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Captured when the wrapper is made and decides whether getContext may return the wrapper after
   * the base context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * Written at most once under componentLock; volatile makes that write visible to threads that
   * skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Should only be initialized once.
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment reattached to a new activity would hold a wrapper pointing at the old
    // one, so that case throws IllegalStateException here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Prevents double injection when onAttach(Context) and onAttach(Activity) both run for the
    // same attach.
    if (!injected) {
      injected = true;
      AssignRecruiterJobStatusDialog_GeneratedInjector injector = (AssignRecruiterJobStatusDialog_GeneratedInjector) generatedComponent();
      AssignRecruiterJobStatusDialog dialog = (AssignRecruiterJobStatusDialog) this;
      injector.injectAssignRecruiterJobStatusDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AssignRecruiterJobStatusDialog_GeneratedInjector injector = (AssignRecruiterJobStatusDialog_GeneratedInjector) generatedComponent();
      AssignRecruiterJobStatusDialog dialog = (AssignRecruiterJobStatusDialog) this;
      injector.injectAssignRecruiterJobStatusDialog();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The first base context seen is the one wrapped; it is not refreshed on later attaches.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A null base context means the fragment is detached, and null is returned unless the fix flag
    // is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on the wrapped context, so views it inflates can obtain Hilt
    // dependencies from this fragment.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The outer check avoids locking on every call, and the inner one under componentLock ensures
    // only one manager is created.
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
    // Hilt's factory wraps the base factory, so ViewModels requested without an explicit factory
    // are created through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
