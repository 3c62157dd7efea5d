/*
 * Hilt injection base for the insurance post dialog on top of BaseFullScreenDialog. The first
 * attach wraps the host context once, then casts the lazily created component to this dialog's
 * injector and injects. The injected flag prevents repeats. getContext and onGetLayoutInflater
 * expose that wrapper, so lookups and inflation resolve through the dialog's component, and
 * ViewModels default to Hilt's fragment factory. componentLock and the volatile componentManager
 * make the manager a single shared instance even under concurrent first calls.
 */
package com.ellavia.profile.healthInsurance;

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

public abstract class Hilt_InsurancePostDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
  public boolean contextFixApplied;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking allows only one FragmentComponentManager per dialog. The volatile
    // field keeps the lock-free check correct.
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
  public final Context getContext() {
    // A null base context gives null, except when contextFixApplied is true. Then the wrapper kept
    // from a prior attach is handed back.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Factory lookups go to Hilt first, falling back to the base class's factory passed here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // The null check makes this idempotent, so repeated attaches keep the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
    // Guards against re-attaching to a different activity while the old wrapper is still held.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both attach callbacks share this flag, so injection happens on whichever runs first and
    // never again.
    if (!injected) {
      injected = true;
      InsurancePostDialog_GeneratedInjector injector = (InsurancePostDialog_GeneratedInjector) generatedComponent();
      InsurancePostDialog dialog = (InsurancePostDialog) this;
      injector.injectInsurancePostDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      InsurancePostDialog_GeneratedInjector injector = (InsurancePostDialog_GeneratedInjector) generatedComponent();
      InsurancePostDialog dialog = (InsurancePostDialog) this;
      injector.injectInsurancePostDialog();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt over a wrapped context, so layouts inflate with the component-aware
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
