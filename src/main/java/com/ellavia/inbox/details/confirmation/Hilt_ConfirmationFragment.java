/*
 * Adds dependency injection to a DetailFragment that must be a ConfirmationFragment, or the cast
 * in onAttach throws. The first onAttach lazily creates the FragmentComponentManager, casts its
 * component to ConfirmationFragment_GeneratedInjector and injects once, guarded by the injected
 * flag. getContext and onGetLayoutInflater return Hilt context wrappers instead of the plain ones.
 * getDefaultViewModelProviderFactory wraps the inherited factory with Hilt's fragment factory.
 */
package com.ellavia.inbox.details.confirmation;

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

public abstract class Hilt_ConfirmationFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends com.ellavia.inbox.details.DetailFragment<BindingType, Vm>
    implements GeneratedComponentManager<Object> {
  /**
   * Created lazily by ensureContextWrapper and then reused for the fragment's lifetime.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile so that the null check outside the lock in generatedComponent sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second onAttach call of either overload skips injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag false this yields null; otherwise it builds the wrapper if
    // needed and returns it.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ConfirmationFragment_GeneratedInjector injector = (ConfirmationFragment_GeneratedInjector) generatedComponent();
      ConfirmationFragment fragment = (ConfirmationFragment) this;
      injector.injectConfirmationFragment();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Re-attaching to a different activity than the one behind the existing wrapper fails here,
    // while a first attach has no wrapper and passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ConfirmationFragment_GeneratedInjector injector = (ConfirmationFragment_GeneratedInjector) generatedComponent();
      ConfirmationFragment fragment = (ConfirmationFragment) this;
      injector.injectConfirmationFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the one the superclass supplies, which it keeps.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a Hilt wrapper around the superclass inflater, so views inflated
    // by it get that wrapper.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
