/*
 * Hilt base for a dialog fragment. On first attach it lazily creates a FragmentComponentManager,
 * casts that manager's component to the injector interface and injects once. It also wraps the
 * fragment's context and layout inflater in a Hilt FragmentContextWrapper, and routes default view
 * model creation through Hilt's factory. initContextWrapper builds the wrapper once and reuses it
 * afterwards, and the injected flag keeps injection to a single run even when both onAttach
 * overloads are called.
 */
package com.ellavia.goals.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EmptyGoalsDialogFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Holds the value of FragmentGetContextFix.isFragmentGetContextFixDisabled, read when the
   * wrapper is first built; getContext uses it to decide whether to return null while detached.
   */
  public boolean contextFixApplied;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set before injecting so that, when the framework's onAttach(Context) also calls
   * onAttach(Activity), the second overload skips injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper withActivityContext = contextWrapper;
    // A wrapper left from an earlier attach must point at this same activity. Attaching to a
    // different activity fails here with IllegalStateException, because the wrapper and component
    // are kept for the fragment's lifetime.
    Preconditions.checkState(withActivityContext == null || FragmentComponentManager.findActivity(withActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      EmptyGoalsDialogFragment_GeneratedInjector injector = (EmptyGoalsDialogFragment_GeneratedInjector) generatedComponent();
      EmptyGoalsDialogFragment fragment = (EmptyGoalsDialogFragment) this;
      injector.injectFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      EmptyGoalsDialogFragment_GeneratedInjector injector = (EmptyGoalsDialogFragment_GeneratedInjector) generatedComponent();
      EmptyGoalsDialogFragment fragment = (EmptyGoalsDialogFragment) this;
      injector.injectFragment();
    }
  }

  @Override
  public final Context getContext() {
    // super.getContext() is null while detached; in that case null is returned unless
    // contextFixApplied is set.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // The unsynchronized read avoids locking on every call, and the second check inside the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    // Runs only once, so later calls, including after detach and reattach, keep the first wrapper
    // and the first value of contextFixApplied.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models requested through ViewModelProvider go through
    // Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rebuilds the inflater on a wrapper around the super inflater, so views inflated for this
    // dialog see the Hilt fragment context.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
