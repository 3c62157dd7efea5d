/*
 * Hooks a full-screen dialog into Hilt. Attaching through either onAttach overload creates one
 * FragmentContextWrapper, takes the fragment component from a FragmentComponentManager built on
 * first use, and runs PipEvaluationDetailFragment_GeneratedInjector once. The injected flag guards
 * that call. getContext returns that wrapper and layout inflation uses a wrapper too. ViewModels
 * come from Hilt's fragment factory layered over the superclass factory.
 */
package com.ellavia.pipApproval.evaluation;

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

public abstract class Hilt_PipEvaluationDetailFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read once from the host context in initContextWrapper; when it is true, getContext keeps
   * returning the wrapper after the host context is gone.
   */
  public boolean needsContextFix;

  public volatile FragmentComponentManager componentManager;

  /**
   * A dedicated lock object, used only while componentManager is first created.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A fresh instance passes because contextWrapper is null; a reused one must return to the
    // activity its wrapper was made for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
    injected = true;
    PipEvaluationDetailFragment_GeneratedInjector injector = (PipEvaluationDetailFragment_GeneratedInjector) generatedComponent();
    PipEvaluationDetailFragment fragment = (PipEvaluationDetailFragment) this;
    injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper first and injects second, the same order as the Activity overload, so the
    // wrapper already exists when the injector is called.
    initContextWrapper();
    if (!injected) {
    injected = true;
    PipEvaluationDetailFragment_GeneratedInjector injector = (PipEvaluationDetailFragment_GeneratedInjector) generatedComponent();
    PipEvaluationDetailFragment fragment = (PipEvaluationDetailFragment) this;
    injector.inject();
    }
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Delegates to the manager, which holds this fragment's component.
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass default, so the dialog's ViewModels are created through
    // Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
