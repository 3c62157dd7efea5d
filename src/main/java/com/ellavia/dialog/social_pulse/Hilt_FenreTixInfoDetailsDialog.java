/*
 * Ties the full-screen details dialog to Hilt's fragment component. Each onAttach overload wraps
 * the host context and injects through the generated injector on its first run only. The Activity
 * overload also rejects a re-attach to a different activity. A lazily created, lock-guarded
 * component manager backs generatedComponent. The wrapper returned by getContext and placed in the
 * layout inflater routes lookups through this fragment's component, and view models come through
 * Hilt's default fragment factory.
 */
package com.ellavia.dialog.social_pulse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Hilt base class that injects the dialog once and wraps its context for component lookup.
 */
public abstract class Hilt_FenreTixInfoDetailsDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Stays null until initContextWrapper first runs, then is reused. The activity it wraps is what
   * onAttach compares a new activity against.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  
  /**
   * Set ahead of injection, so the injector runs at most once even if both onAttach overloads are
   * called.
   */
  public boolean componentInjected;
  
  /**
   * Captured alongside the wrapper from the get-context-fix flag; getContext reads it when the
   * host context is gone.
   */
  public boolean contextFixApplied;
  
  /**
   * Declared volatile so the unlocked read in generatedComponent sees a fully built manager or
   * null.
   */
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentManagerLock;
  
  public Hilt_FenreTixInfoDetailsDialog() {
    super();
    componentManagerLock = new Object();
    componentInjected = false;
  }
  
  @java.lang.Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A null wrapper means first attach and passes; an existing wrapper must wrap this same
    // activity, or IllegalStateException is thrown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      FenreTixInfoDetailsDialog_GeneratedInjector injector = (FenreTixInfoDetailsDialog_GeneratedInjector) generatedComponent();
      FenreTixInfoDetailsDialog dialog = (FenreTixInfoDetailsDialog) this;
      injector.inject();
    }
  }
  
  @java.lang.Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      FenreTixInfoDetailsDialog_GeneratedInjector injector = (FenreTixInfoDetailsDialog_GeneratedInjector) generatedComponent();
      FenreTixInfoDetailsDialog dialog = (FenreTixInfoDetailsDialog) this;
      injector.inject();
    }
  }
  
  @Override
  public final Object generatedComponent() {
    // Two null checks around the lock keep later calls lock-free and let only one thread construct
    // the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Nullable
  @java.lang.Override
  public final Context getContext() {
    // A detached dialog returns null only while the flag is false; with the flag set, the kept
    // wrapper is returned instead.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
  
  @NonNull
  @java.lang.Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @NonNull
  @java.lang.Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt over a wrapped context, so views it inflates resolve through the
    // dialog's component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
