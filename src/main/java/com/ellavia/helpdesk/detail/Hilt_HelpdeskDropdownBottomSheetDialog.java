/*
 * Base for a bottom sheet dialog that takes part in Hilt injection. The first onAttach wraps the
 * host context, then requests the fragment component and runs the injector once. The wrapped
 * context is what getContext() returns and what onGetLayoutInflater() builds its inflater on, so
 * views and lookups resolve against this fragment's component. ViewModels come from Hilt's factory
 * layered over the superclass one. The wrapper can only be made after super.onAttach has given the
 * fragment a host context.
 */
package com.ellavia.helpdesk.detail;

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

public abstract class Hilt_HelpdeskDropdownBottomSheetDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
    extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
  // Context handed out by getContext(); created lazily by ensureContextWrapper().
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // When set, getContext() keeps returning the wrapper even after the fragment lost its host context.
  public boolean getContextFixEnabled;
  /**
   * Double-checked in generatedComponent(); volatile so a manager published by one thread is seen
   * fully built by another.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before inject() runs, so repeated attaches or the second onAttach overload skip injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Accepts a re-attach only to the same activity the wrapper already refers to; otherwise it
    // fails fast instead of keeping a stale activity alive.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HelpdeskDropdownBottomSheetDialog_GeneratedInjector) this.generatedComponent()).inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HelpdeskDropdownBottomSheetDialog_GeneratedInjector) this.generatedComponent()).inject();
    }
  }

  public final void ensureContextWrapper() {
    // The wrapper and the flag are written together, only on the first call that finds no wrapper;
    // later calls change nothing.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check avoids synchronizing on every call after the manager exists; the second
    // check inside the lock stops two threads from each creating one.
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
    // With no host context and the flag unset, this behaves like an unattached fragment and
    // returns null rather than a wrapper.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels that Hilt knows are built with injected dependencies; others go to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater gets the component-aware context, so injected views inside this sheet can reach
    // the fragment's bindings.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
