/*
 * Adds dependency injection to an expand-collapse dialog that must be a DeclareStatutoryFragment,
 * or the cast in onAttach throws. The first onAttach lazily creates the FragmentComponentManager,
 * casts its component to DeclareStatutoryFragment_GeneratedInjector and runs the injection once,
 * guarded by the injected flag. getContext and onGetLayoutInflater hand out Hilt context wrappers.
 * getDefaultViewModelProviderFactory layers Hilt's fragment factory over the inherited one.
 */
package com.ellavia.inbox.details.declareStatutory;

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

public abstract class Hilt_DeclareStatutoryFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm>
    implements GeneratedComponentManager<Object> {
  /**
   * Built on first need by ensureContextWrapper and kept from then on, so repeated calls return
   * the same wrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read by getContext: when it is false and the base context is null, getContext returns null
   * instead of a wrapper.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked read in generatedComponent never sees a manager that is only partly
   * built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injection so it happens once, whichever onAttach overload runs first.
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
      DeclareStatutoryFragment_GeneratedInjector injector = (DeclareStatutoryFragment_GeneratedInjector) generatedComponent();
      DeclareStatutoryFragment fragment = (DeclareStatutoryFragment) this;
      injector.injectDeclareStatutoryFragment();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Rejects a repeated attach to a different activity than the one the existing wrapper was
    // built for, while a first attach passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      DeclareStatutoryFragment_GeneratedInjector injector = (DeclareStatutoryFragment_GeneratedInjector) generatedComponent();
      DeclareStatutoryFragment fragment = (DeclareStatutoryFragment) this;
      injector.injectDeclareStatutoryFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default factory from the superclass instead of discarding it.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflates through a Hilt wrapper built around the superclass inflater, so views created by it
    // get that wrapper as their context.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
