/*
 * Adds dependency injection to the full-screen dialog base of GoalTemplatesDialog. Both onAttach
 * overloads run initContext to wrap the host context and, the first time only, cast the component
 * from a FragmentComponentManager made on first use to the injector and call
 * injectGoalTemplatesDialog. getContext and the layout inflater hand out that wrapper, and the
 * ViewModel factory is built by the library helper around the base factory.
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

public abstract class Hilt_GoalTemplatesDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm>
    implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Library flag captured alongside the wrapper; while false, getContext returns null whenever the
   * base context is missing.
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
      // Passes on a first attach, when no wrapper exists yet; re-attaching to a different activity
      // throws instead of reusing the old wrapper.
      Preconditions.checkState(
              contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
    // Placed after super.onAttach so there is a base context to wrap.
    initContext();
    if (!injected) {
      injected = true;
      GoalTemplatesDialog_GeneratedInjector generatedInjector = (GoalTemplatesDialog_GeneratedInjector) generatedComponent();
      GoalTemplatesDialog dialog = (GoalTemplatesDialog) this;
      generatedInjector.injectGoalTemplatesDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
      super.onAttach(context);
    initContext();
    // Same guard as the Activity overload, so whichever runs first does the single injection.
    if (!injected) {
      injected = true;
      GoalTemplatesDialog_GeneratedInjector generatedInjector = (GoalTemplatesDialog_GeneratedInjector) generatedComponent();
      GoalTemplatesDialog dialog = (GoalTemplatesDialog) this;
      generatedInjector.injectGoalTemplatesDialog();
    }
  }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

  @Override
  public final Object generatedComponent() {
    // Lazy creation with double-checked locking; the volatile field makes the fast path see a
    // fully built manager.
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
    // Before attach the flag is still false and the base context null, so this returns null.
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
    // Views inflated here receive the component-aware wrapper as their context.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

}
