/*
 * Wires an expand-collapse dialog fragment into Hilt: attaching wraps the host context in a
 * fragment wrapper, and the first attach creates this fragment's component and uses it to inject
 * the subclass. getContext returns that wrapper, onGetLayoutInflater rewraps the inflater's
 * context so inflated views resolve through the same component, and the default ViewModel factory
 * becomes Hilt's fragment factory over the superclass factory.
 */
package com.ellavia.inbox.details.checklist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.ExpandCollapseDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClearanceFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Taken from Hilt's getContext fix flag when the wrapper is made; it decides whether getContext
   * may return null after detach.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock object used only to create componentManager once.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper v = contextWrapper;
    // A held wrapper must come from this same activity; a fragment carried over to a new host
    // fails here.
    Preconditions.checkState(v == null || FragmentComponentManager.findActivity(v) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      // Set before injecting, because super.onAttach in the Context overload can call this method
      // during a single attach.
      injected = true;
      ClearanceFragment_GeneratedInjector injector = (ClearanceFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the expected subclass
      ClearanceFragment fragment = (ClearanceFragment) this;
      injector.injectClearanceFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ClearanceFragment_GeneratedInjector injector = (ClearanceFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the expected subclass
      ClearanceFragment fragment = (ClearanceFragment) this;
      injector.injectClearanceFragment();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Not this.getContext(): that override calls initContextWrapper and would recurse.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // A second null test under the lock, so concurrent first callers build just one manager.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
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
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Lets views inflated from this fragment's layouts look up bindings through this fragment.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
