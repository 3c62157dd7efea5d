/*
 * Adds dependency-injection wiring on top of a full-screen dialog base for
 * CreateCustomizeTargetDialog. On attach it wraps the host context in a component-aware wrapper,
 * then, once per instance, asks a lazily built fragment component manager for the injector and
 * calls inject on it. getContext, the layout inflater and the default ViewModel factory all use
 * that wrapper or the library helpers.
 */
package com.ellavia.goals.creategoal;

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

public abstract class Hilt_CreateCustomizeTargetDialog <BindingType extends ViewDataBinding,Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm>
    implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from the library flag in initContext; while false, getContext returns null whenever the
   * fragment has no base context, including before the first attach.
   */
  public boolean getContextFix;

  public volatile FragmentComponentManager componentManager;

  // Synchronization for the FragmentComponentManager
  public final Object componentManagerLock = new Object();

  // Makes sure injection runs only once
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The field is read into a local so the check sees the wrapper from any earlier attach;
    // re-attaching to a different activity makes checkState throw.
    ViewComponentManager.FragmentContextWrapper contextWrapper =
        this.contextWrapper;
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // super.onAttach runs first so super.getContext() is set when initContext wraps it.
    initContext();
    if (!injected) {
      // The flag is set before injecting, so a later call to either onAttach overload skips
      // injection.
      injected = true;
      CreateCustomizeTargetDialog_GeneratedInjector generatedInjector = (CreateCustomizeTargetDialog_GeneratedInjector) generatedComponent();
      CreateCustomizeTargetDialog dialog = (CreateCustomizeTargetDialog) this;
      generatedInjector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      CreateCustomizeTargetDialog_GeneratedInjector generatedInjector = (CreateCustomizeTargetDialog_GeneratedInjector) generatedComponent();
      CreateCustomizeTargetDialog dialog = (CreateCustomizeTargetDialog) this;
      generatedInjector.inject();
    }
  }

    public final void initContext() {
        if (contextWrapper == null) {
            // Runs once per instance; later calls keep the first wrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock keeps two threads from each building one.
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
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on the wrapped context, so views it inflates get the component-aware
    // context.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

}
