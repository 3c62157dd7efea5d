/*
 * Adds Hilt injection to ZalbeNiaBookCardDetails, a BaseFullScreenDialog, and gives it two view
 * hooks. On attach it builds a context wrapper once, then takes the injector from a
 * FragmentComponentManager created lazily and injects a single time. getContext, the layout
 * inflater and the view-model factory all route through that wrapper or through Hilt. After the
 * base dialog's onViewInflated, two empty hooks run for the subclass to override.
 */
package com.ellavia.travel.approval;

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

/**
 * Every instance must be a ZalbeNiaBookCardDetails, because onAttach casts this to that
 * type. Injection, the wrapped context and the view-model factory are set up here before the
 * subclass uses them.
 */
public abstract class Hilt_ZalbeNiaBookCardDetails<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Assigned lazily in generatedComponent; it is volatile so readers outside the lock never see
     * a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextFixApplied;
    /**
     * Stays true for the life of the instance, which keeps the injector from running twice when
     * both onAttach overloads or a later attach reach it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // If a wrapper survives from a previous attach, its activity must be this one; a different
        // activity fails the check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ZalbeNiaBookCardDetails_GeneratedInjector injector = (ZalbeNiaBookCardDetails_GeneratedInjector) generatedComponent();
            ZalbeNiaBookCardDetails details = (ZalbeNiaBookCardDetails) this;
            injector.injectBookCardDetails();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ZalbeNiaBookCardDetails_GeneratedInjector injector = (ZalbeNiaBookCardDetails_GeneratedInjector) generatedComponent();
            ZalbeNiaBookCardDetails details = (ZalbeNiaBookCardDetails) this;
            injector.injectBookCardDetails();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: only the thread that holds the lock and still sees null
            // creates the manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when the base fragment has no context and the flag set in
        // ensureComponentContext is false.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves its own view models and passes the others to the superclass
        // factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Rewrapping the inflater gives views that this dialog inflates a context linked to the
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read at the moment the wrapper is built and never updated afterwards.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

  /**
   * The screen's hooks, run once its view is inflated: onCreateView() sets up the views, then
   * observeData() starts the collections.
   */
  public void onCreateView() {
  }

  public void observeData() {
  }

  @Override
  protected void onViewInflated() {
    // The base class step runs first, before either hook.
    super.onViewInflated();
    onCreateView();
    observeData();
  }
}
