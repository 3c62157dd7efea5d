/*
 * Base class for a full-screen dialog that wires in Hilt dependency injection. On attach it wraps
 * the context, lazily builds a FragmentComponentManager and calls inject() once, guarded by the
 * injected flag. getContext and onGetLayoutInflater hand out the wrapped context, so lookups made
 * through it can reach the fragment's component. The default ViewModel factory is wrapped by
 * DefaultViewModelFactories so ViewModels can come from Hilt.
 */
package com.ellavia.team.assign_shift;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_AssignShiftDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
    extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set in initContext; when true, getContext keeps returning the wrapper even after the fragment
   * is detached.
   */
  public boolean needsContextFix;

  /**
   * Guards inject() so that attaching a second time, through either onAttach overload, does not
   * inject again.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Context contextWrapper = this.contextWrapper;
    // A wrapper left over from an earlier attach must belong to the same activity; otherwise
    // checkState throws, because the old wrapper would point at the wrong activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is built before injection, so anything injected that asks for the context
    // already sees the wrapped one.
    initContext();
    if (!injected) {
      injected = true;
      ((AssignShiftDialog_GeneratedInjector) generatedComponent()).inject();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((AssignShiftDialog_GeneratedInjector) generatedComponent()).inject();
    }
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check avoids the lock once the manager exists, and the
    // second check stops two threads from each creating one.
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
  @Nullable
  public Context getContext() {
    // With no base context and the fix flag false, this returns null as usual; otherwise it
    // returns the wrapper, built on demand.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt over a component-aware wrapper so inflated views can be injected
    // from this fragment's component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void initContext() {
    // The wrapper is created only once; later calls keep the first wrapper and the first flag
    // value.
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the superclass factory for ViewModels that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
