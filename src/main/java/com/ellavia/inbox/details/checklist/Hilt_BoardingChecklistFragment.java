/*
 * Adds Hilt injection to an inbox binding fragment: each attach wraps the host context, and the
 * first attach builds the fragment's component and injects the subclass through it. getContext
 * hands out the wrapper, the inflater's context is wrapped the same way so inflated views reach
 * that component, and the default ViewModel factory is Hilt's fragment factory layered over the
 * superclass one.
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

public abstract class Hilt_BoardingChecklistFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends com.ellavia.inbox.details.InboxBindingFragment<BindingType, Vm> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Captured along with the wrapper; when true, getContext returns the wrapper even without a base
   * context.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set once and not reset, so later attaches skip injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper v = contextWrapper;
    // Reattaching to another activity fails here, since the kept wrapper was built for the first
    // one.
    Preconditions.checkState(v == null || FragmentComponentManager.findActivity(v) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      BoardingChecklistFragment_GeneratedInjector injector = (BoardingChecklistFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the expected subclass
      BoardingChecklistFragment fragment = (BoardingChecklistFragment) this;
      injector.injectBoardingChecklistFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // super.onAttach may already have run the Activity overload and injected, in which case this
    // block is skipped.
    if (!injected) {
      injected = true;
      BoardingChecklistFragment_GeneratedInjector injector = (BoardingChecklistFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not the expected subclass
      BoardingChecklistFragment fragment = (BoardingChecklistFragment) this;
      injector.injectBoardingChecklistFragment();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built from super.getContext() because the overridden getContext calls this method.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock; componentManager is volatile so the unlocked read
    // sees a fully published manager.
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
    // With the fix enabled and no base context, this returns null like a detached plain fragment.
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
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
