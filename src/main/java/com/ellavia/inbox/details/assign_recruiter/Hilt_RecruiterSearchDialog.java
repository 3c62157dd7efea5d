/*
 * Gives a full-screen dialog its Hilt wiring: on attach the host context is wrapped so lookups go
 * through this fragment, and on the first attach the fragment's component is built and injects the
 * subclass. getContext serves the wrapper, onGetLayoutInflater rewraps the inflater's context so
 * views share the component, and the default ViewModel factory is routed through Hilt's fragment
 * factory around the superclass one.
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

public abstract class Hilt_RecruiterSearchDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Mirrors the getContext fix flag read when the wrapper is made: true keeps the wrapper
   * available from getContext even after detach.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Stops injection from repeating when the fragment is attached again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper v = contextWrapper;
    // Throws if the fragment is reattached to a new activity while it still holds the wrapper made
    // for the previous one.
    Preconditions.checkState(v == null || FragmentComponentManager.findActivity(v) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      RecruiterSearchDialog_GeneratedInjector injector = (RecruiterSearchDialog_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the expected subclass
      RecruiterSearchDialog dialog = (RecruiterSearchDialog) this;
      injector.injectRecruiterSearchDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Reached after super.onAttach, which may already have injected through the Activity overload;
    // in that case the flag skips this block.
    if (!injected) {
      injected = true;
      RecruiterSearchDialog_GeneratedInjector injector = (RecruiterSearchDialog_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the expected subclass
      RecruiterSearchDialog dialog = (RecruiterSearchDialog) this;
      injector.injectRecruiterSearchDialog();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Fast path without locking once the manager exists; the synchronized recheck handles the
    // first concurrent callers.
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
    // Returns null only when there is no base context and the fix is enabled, which matches a
    // detached plain fragment.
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
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
