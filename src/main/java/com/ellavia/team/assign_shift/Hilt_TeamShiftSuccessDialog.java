/*
 * Base class that adds Hilt injection to a full-screen success dialog. Attaching through either
 * onAttach overload builds a context wrapper, creates the FragmentComponentManager lazily, and
 * injects through the component once per instance. The wrapper is also returned from getContext
 * and used for layout inflation, so injection-aware lookups use this fragment's component.
 * ViewModel creation goes through a Hilt-aware wrapper of the default factory.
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

public abstract class Hilt_TeamShiftSuccessDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
    extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Read without the lock, so it is volatile; written only inside generatedComponent's
   * synchronized block.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Private monitor for building the component manager, so the lock is not shared with the
   * fragment instance itself.
   */
  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Records whether the getContext fix is disabled for this context, which lets getContext return
   * the wrapper after detach.
   */
  public boolean needsContextFix;

  /**
   * Set to true before the inject() call, so a later attach skips injection even if this call
   * throws.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Context contextWrapper = this.contextWrapper;
    // Reattaching to a different activity fails the state check instead of reusing a wrapper bound
    // to the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((TeamShiftSuccessDialog_GeneratedInjector) generatedComponent()).inject();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // This overload has no activity check and just builds the wrapper, if missing, then injects
    // once.
    initContext();
    if (!injected) {
      injected = true;
      ((TeamShiftSuccessDialog_GeneratedInjector) generatedComponent()).inject();
    }
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    // The manager is created at most once per instance; later calls return the same component
    // through it.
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
    // Returns null when detached unless the fix flag is set, in which case the wrapper is
    // returned.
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
    // Wraps the inflater produced by the superclass so views inflated through it can reach this
    // fragment's component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void initContext() {
    // Builds the wrapper from the base context the first time it is needed; it stays in place
    // after that.
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-provided ViewModels are resolved first; others fall through to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
