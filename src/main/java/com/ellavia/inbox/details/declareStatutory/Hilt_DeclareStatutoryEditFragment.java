/*
 * Adds dependency injection to a full-screen dialog that must be a DeclareStatutoryEditFragment,
 * or the cast in onAttach throws. The first onAttach lazily creates a FragmentComponentManager,
 * casts its component to DeclareStatutoryEditFragment_GeneratedInjector and injects once, guarded
 * by the injected flag. The fragment's context and layout inflater are replaced with Hilt context
 * wrappers. The default ViewModel factory goes through Hilt's fragment factory, layered over the
 * inherited one.
 */
package com.ellavia.inbox.details.declareStatutory;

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

public abstract class Hilt_DeclareStatutoryEditFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm>
    implements GeneratedComponentManager<Object> {
  /**
   * Filled once by ensureContextWrapper from the base context, and returned by getContext from
   * then on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext builds and returns the wrapper even though the base context is null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile together with the lock so that the check-lock-check in generatedComponent creates
   * exactly one manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * One-shot guard shared by both onAttach overloads; it is set before injection starts.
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
      DeclareStatutoryEditFragment_GeneratedInjector injector = (DeclareStatutoryEditFragment_GeneratedInjector) generatedComponent();
      DeclareStatutoryEditFragment fragment = (DeclareStatutoryEditFragment) this;
      injector.injectDeclareStatutoryEditFragment();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A later attach must come from the same activity as the existing wrapper; on a first attach
    // the wrapper is null and the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      DeclareStatutoryEditFragment_GeneratedInjector injector = (DeclareStatutoryEditFragment_GeneratedInjector) generatedComponent();
      DeclareStatutoryEditFragment fragment = (DeclareStatutoryEditFragment) this;
      injector.injectDeclareStatutoryEditFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory stays in place underneath Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the superclass inflater in a Hilt context wrapper and builds a new inflater from it,
    // so inflated views get the wrapper as their context.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
