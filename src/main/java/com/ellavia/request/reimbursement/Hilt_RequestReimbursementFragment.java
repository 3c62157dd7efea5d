/*
 * Base for a full-screen dialog fragment that performs dependency injection when the fragment
 * first attaches. On attach it wraps the host context so lookups resolve against this fragment,
 * lazily builds a component manager, and calls the injector at most once per instance, guarded by
 * the injected flag. getContext, the layout inflater and the default view-model factory all route
 * through that same wrapped context or component, so they rely on initContext having already run
 * or running on demand.
 */
package com.ellavia.request.reimbursement;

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

public abstract class Hilt_RequestReimbursementFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Created lazily under componentLock using double-checked locking; volatile lets threads that
   * read it outside the lock see a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before inject() runs, so a later onAttach on the same instance skips injection.
   */
  public boolean injected = false;

  public Hilt_RequestReimbursementFragment() {
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Once a wrapper exists, its activity must be the one now attaching. Reattaching a retained
    // fragment to another activity throws IllegalStateException instead of keeping dependencies
    // bound to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      // generatedComponent returns Object; the cast relies on the component implementing this
      // fragment's injector interface.
      RequestReimbursementFragment_GeneratedInjector injector = (RequestReimbursementFragment_GeneratedInjector) generatedComponent();
      // Fails early if this is not a RequestReimbursementFragment
      RequestReimbursementFragment fragment = (RequestReimbursementFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      RequestReimbursementFragment_GeneratedInjector injector = (RequestReimbursementFragment_GeneratedInjector) generatedComponent();
      // Fails early if this is not a RequestReimbursementFragment
      RequestReimbursementFragment fragment = (RequestReimbursementFragment) this;
      injector.inject();
    }
  }

  public final void initContext() {
    // The wrapper is built only once and then reused, so later calls keep the first base context.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Records whether the getContext fix flag is disabled for this context; getContext reads it
      // to decide what a detached fragment returns.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  @Override
  public final Context getContext() {
    // While detached (base context null) and the flag is not disabled, this returns null as a
    // plain fragment would; otherwise it returns the cached wrapper, creating it if needed.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // The first check avoids locking once the manager exists; the second, inside the lock, stops
    // two threads from each building one.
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
    // Wraps the superclass factory so Hilt view models receive their dependencies, while other
    // view models fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped around the base inflater, so they can
    // reach the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
}
