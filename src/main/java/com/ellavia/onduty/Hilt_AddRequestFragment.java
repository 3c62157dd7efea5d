/*
 * Connects AddRequestFragment, a full-screen dialog, to Hilt. It creates the fragment component
 * lazily, wraps the host Context so that lookups from this fragment and from the views it inflates
 * reach that component, and injects once on the first onAttach. The two attach overloads share the
 * injected flag and the context wrapper, and getDefaultViewModelProviderFactory routes view model
 * creation through Hilt's factory.
 */
package com.ellavia.onduty;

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

public abstract class Hilt_AddRequestFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Created on first use under componentLock; volatile so the unlocked null check sees a fully
   * published manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public boolean injected = false;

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

  /**
   * Builds the wrapper at most once, from the base context, and records the context-fix flag read
   * from that same context.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns the wrapper while attached, or when the recorded flag is true; otherwise null, as
    // for a detached fragment.
    if (super.getContext() != null || contextFixEnabled) {
      ensureContextWrapper();
      return contextWrapper;
    } else {
      return null;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Re-attaching with a wrapper kept from an earlier attach is allowed only if it belongs to the
    // same activity; otherwise the state check fails.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      // Set before injecting, so whichever onAttach overload runs first does the injection and the
      // other one skips it.
      injected = true;
      AddRequestFragment_GeneratedInjector injector = (AddRequestFragment_GeneratedInjector) generatedComponent();
      // the cast checks that this is an AddRequestFragment; the injector takes no arguments
      AddRequestFragment fragment = (AddRequestFragment) this;
      injector.injectAddRequestFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AddRequestFragment_GeneratedInjector injector = (AddRequestFragment_GeneratedInjector) generatedComponent();
      AddRequestFragment fragment = (AddRequestFragment) this;
      injector.injectAddRequestFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment resolve dependencies
    // against this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
