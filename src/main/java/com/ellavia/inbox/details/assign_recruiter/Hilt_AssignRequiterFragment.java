/*
 * Connects a dialog fragment to Hilt injection: each attach wraps the host context, and the first
 * attach builds the fragment's component and injects the subclass. getContext hands out that
 * wrapper, and onGetLayoutInflater wraps the inflater the same way, so code and inflated views
 * both resolve through this fragment's component. ViewModels from the default factory pass through
 * Hilt's fragment factory, which has the superclass factory as its delegate.
 */
package com.ellavia.inbox.details.assign_recruiter;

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

public abstract class Hilt_AssignRequiterFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * True when Hilt's getContext fix is disabled; getContext then keeps returning the wrapper after
   * the base context is gone.
   */
  public boolean contextFixed;

  /**
   * Volatile so the unlocked read in generatedComponent sees a manager that another thread set
   * under the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper v = contextWrapper;
    // Rejects reattaching to a different activity, since the existing wrapper still points at the
    // old one.
    Preconditions.checkState(v == null || FragmentComponentManager.findActivity(v) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // super.onAttach(Context) can call this overload during the same attach, so the flag is set
    // first and injection runs once.
    if (!injected) {
      injected = true;
      AssignRequiterFragment_GeneratedInjector injector = (AssignRequiterFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the expected subclass
      AssignRequiterFragment fragment = (AssignRequiterFragment) this;
      injector.injectAssignRequiterFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      AssignRequiterFragment_GeneratedInjector injector = (AssignRequiterFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the expected subclass
      AssignRequiterFragment fragment = (AssignRequiterFragment) this;
      injector.injectAssignRequiterFragment();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext calls back into this method.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: the second test keeps two racing threads from building two managers.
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
    // When detached with the fix enabled, this returns null like a plain fragment.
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
}
