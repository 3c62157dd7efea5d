/*
 * Adds Hilt dependency injection to the rating-scale dialog. On attach it builds a context wrapper
 * tied to this fragment, creates the component manager on first use and injects once. getContext
 * and the layout inflater expose that wrapper, so inflated views can reach the component. The
 * wrapper depends on super.getContext(), so super.onAttach has to run before
 * initializeComponentContext.
 */
package com.ellavia.performancereview.viewscale;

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

public abstract class Hilt_RatingScaleDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

/**
 * Volatile so the unlocked check in generatedComponent sees a completely constructed manager.
 */
public volatile FragmentComponentManager componentManager;

public final Object componentManagerLock = new Object();

/**
 * Once true it stays true, so detaching and attaching again does not inject a second time.
 */
public boolean injected = false;

  /**
   * Assigned on the first initializeComponentContext call and kept afterward; onAttach(Activity)
   * checks it against the new activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * If set, getContext returns the wrapper even when the host context is null.
   */
  public boolean disableGetContextFix;

  @Override
public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper androidContext = componentContext;
    // On the first attach the wrapper is null and this passes; later, an attach from a different
    // activity throws IllegalStateException.
    Preconditions.checkState(
        androidContext == null
            || FragmentComponentManager.findActivity(androidContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the component does not implement
      // RatingScaleDialog_GeneratedInjector.
      RatingScaleDialog_GeneratedInjector injector =
          (RatingScaleDialog_GeneratedInjector) this.generatedComponent();
      // Checks that this is the concrete dialog before injecting.
      RatingScaleDialog dialog = (RatingScaleDialog) this;
      injector.injectRatingScaleDialog();
    }
  }

  @Override
public final void onAttach(Context context) {
    // Attaches before the wrapper is created, so the wrapper is built from a non-null host
    // context.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      RatingScaleDialog_GeneratedInjector injector =
          (RatingScaleDialog_GeneratedInjector) this.generatedComponent();
      // Checks that this is the concrete dialog before injecting.
      RatingScaleDialog dialog = (RatingScaleDialog) this;
      injector.injectRatingScaleDialog();
    }
  }

  @Override
public final Object generatedComponent() {
    // Double-checked locking: a repeated null test inside the lock keeps concurrent first calls
    // from making two managers.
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
    // Similar to super.getContext, but for compatibility returns null when the activity is not
      // attached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Returns one shared wrapper on every call once the host context is available.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The base class's factory is passed to DefaultViewModelFactories, and the returned factory
      // becomes this fragment's default.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

  @Override
public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater is built on each call, binding inflated views to this
    // fragment.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // A no-op once the wrapper exists, even if the host context changes later.
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
