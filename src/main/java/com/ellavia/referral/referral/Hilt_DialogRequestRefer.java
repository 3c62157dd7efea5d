/*
 * Gives a full-screen dialog its Hilt wiring. Attaching wraps the base context, builds the
 * FragmentComponentManager on first use and injects a single time. After that, getContext and
 * onGetLayoutInflater supply the wrapped context, and ViewModels come from Hilt's fragment
 * factory. The component manager is guarded by componentLock. The wrapper and flags are written on
 * attach and read afterwards.
 */
package com.ellavia.referral.referral;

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
 * Base class for dialogs annotated with @AndroidEntryPoint.
 *
 * <p>Manages an instance of FragmentComponentManager and exposes the Dagger component by
 * implementing GeneratedComponentManager.
 */
public abstract class Hilt_DialogRequestRefer<BindingType extends ViewDataBinding, Vm extends BaseVm>
    extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Built on demand from the base context in ensureContextWrapper and returned by getContext from
   * then on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper. When false and the base context is null, getContext
   * reports null instead of the wrapper.
   */
  public boolean contextFixApplied = false;

  /**
   * Volatile so a thread passing the unlocked null check never sees a half-constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injection so that reaching both onAttach overloads injects only once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first check avoids locking once the manager exists; the second, under the lock, stops
    // two threads from each creating one.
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
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the activity this fragment is attached to now.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The component must implement the injector interface; the DialogRequestRefer cast below
      // requires this object to be that subclass.
      DialogRequestRefer_GeneratedInjector injector = (DialogRequestRefer_GeneratedInjector) generatedComponent();
      DialogRequestRefer refer = (DialogRequestRefer) this;
      injector.injectDialogRequestRefer();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      DialogRequestRefer_GeneratedInjector injector = (DialogRequestRefer_GeneratedInjector) generatedComponent();
      DialogRequestRefer refer = (DialogRequestRefer) this;
      injector.injectDialogRequestRefer();
    }
  }

  @Override
  public final android.content.Context getContext() {
    // Returning null mirrors an unattached fragment when the fix flag is off. Otherwise the
    // existing or newly built wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The default factory is passed in so Hilt's fragment factory can build ViewModels from this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, defaultFactory);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater's context is wrapped so views inflated by this dialog can reach its component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
