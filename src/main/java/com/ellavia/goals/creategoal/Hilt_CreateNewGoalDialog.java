/*
 * Wires dependency injection into the full-screen dialog base of CreateNewGoalDialog. Attaching
 * wraps the host context in a component-aware wrapper via initContext; the first attach then takes
 * the component from a FragmentComponentManager built on demand, casts it to the injector and
 * calls inject. getContext returns that wrapper, the layout inflater is rebuilt on it, and the
 * default ViewModel factory is taken from the library helper.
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

public abstract class Hilt_CreateNewGoalDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm>
    implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Copy of the library flag taken when the wrapper is first made; while false, getContext reports
   * null once the base context is gone.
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
    // Keeps the wrapper from any earlier attach so the check can compare its activity with the new
    // one; a mismatch makes checkState throw.
    ViewComponentManager.FragmentContextWrapper contextWrapper =
        this.contextWrapper;
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // Must follow super.onAttach, since initContext wraps super.getContext(), which is only set
    // after attach.
    initContext();
    if (!injected) {
      injected = true;
      CreateNewGoalDialog_GeneratedInjector generatedInjector = (CreateNewGoalDialog_GeneratedInjector) generatedComponent();
      CreateNewGoalDialog dialog = (CreateNewGoalDialog) this;
      generatedInjector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Shares the injected flag with the Activity overload, so injection happens once whichever
    // overload runs.
    if (!injected) {
      injected = true;
      CreateNewGoalDialog_GeneratedInjector generatedInjector = (CreateNewGoalDialog_GeneratedInjector) generatedComponent();
      CreateNewGoalDialog dialog = (CreateNewGoalDialog) this;
      generatedInjector.inject();
    }
  }

    public final void initContext() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper; later calls keep it.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field, so the fragment ends up with a single
    // component manager even under concurrent calls.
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
    // Returns null before the first attach, since the flag starts false and there is no base
    // context yet.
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
    // Inflated views see the wrapped context rather than the plain one the base inflater uses.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

}
