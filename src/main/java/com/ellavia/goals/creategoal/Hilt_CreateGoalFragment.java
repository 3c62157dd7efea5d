/*
 * Gives the expand-collapse dialog base used by CreateGoalFragment its dependency-injection
 * wiring. Either onAttach overload wraps the host context through initContext and then, on the
 * first attach only, casts the component from the lazily made FragmentComponentManager to the
 * injector and calls inject. The same wrapper is what getContext returns and what the layout
 * inflater is built on, and the ViewModel factory comes from the library helper.
 */
package com.ellavia.goals.creategoal;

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

public abstract class Hilt_CreateGoalFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm>
    implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds whether the library flag disables the getContext fix; read by getContext once the base
   * context is gone.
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
      // Reads the field directly: on the first attach it is null and the check passes, while a
      // later attach whose wrapper leads to another activity throws.
      Preconditions.checkState(
              contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      CreateGoalFragment_GeneratedInjector generatedInjector = (CreateGoalFragment_GeneratedInjector) generatedComponent();
        CreateGoalFragment fragment = ((CreateGoalFragment) this);
        generatedInjector.inject();
    }
  }

  /**
   * This overload does the same wrapping and one-time injection, guarded by the same injected
   * flag.
   */
  @Override
  public final void onAttach(Context context) {
      super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      CreateGoalFragment_GeneratedInjector generatedInjector = (CreateGoalFragment_GeneratedInjector) generatedComponent();
        CreateGoalFragment fragment = ((CreateGoalFragment) this);
        generatedInjector.inject();
    }
  }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first made, so the flag is fixed for the life of the
            // instance.
            getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

  @Override
  public final Object generatedComponent() {
    // The manager is created lazily under the lock, with a second null check inside so only one
    // instance is ever stored.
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
    // Before attach or after detach super.getContext() is null; unless the fix is disabled, null
    // is returned instead of a wrapper.
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's factory is passed as the fallback, so ViewModels the library helper does
    // not handle are still made the usual way.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

}
