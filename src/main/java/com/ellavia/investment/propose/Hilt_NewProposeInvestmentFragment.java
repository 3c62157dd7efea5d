/*
 * Wires Hilt injection into a BaseFullScreenDialog subclass. The first onAttach, through either
 * overload, wraps the base context via ensureContextWrapper and builds or reuses the manager in
 * generatedComponent. It then casts the component to
 * NewProposeInvestmentFragment_GeneratedInjector and calls injectFragment. The injected flag stops
 * any later attach from injecting again. The wrapped context then serves getContext, and Hilt's
 * factory serves ViewModel creation.
 */
package com.ellavia.investment.propose;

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

public abstract class Hilt_NewProposeInvestmentFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

    /**
     * Null until generatedComponent first runs. It is volatile for the unlocked read in that
     * method's double-checked locking.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context. It
     * decides whether getContext may return the wrapper once the base context is null.
     */
    public boolean contextFixed;
    /**
     * Built once from the base context at first need, and never cleared in this class.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Compares the activity behind the stored wrapper with the new one. A mismatch throws
        // IllegalStateException with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Inject only once per instance
        if (this.injected) {
            return;
        }
        this.injected = true;
        // generatedComponent builds the manager if needed, so the injector is available from the
        // first attach.
        NewProposeInvestmentFragment_GeneratedInjector newProposeInvestmentFragment_GeneratedInjector = (NewProposeInvestmentFragment_GeneratedInjector) generatedComponent();
        NewProposeInvestmentFragment newProposeInvestmentFragment = (NewProposeInvestmentFragment) this;
        newProposeInvestmentFragment_GeneratedInjector.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        NewProposeInvestmentFragment_GeneratedInjector newProposeInvestmentFragment_GeneratedInjector = (NewProposeInvestmentFragment_GeneratedInjector) generatedComponent();
        NewProposeInvestmentFragment newProposeInvestmentFragment = (NewProposeInvestmentFragment) this;
        newProposeInvestmentFragment_GeneratedInjector.injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Inside the lock, a second null check prevents two managers when threads race
                // past the first check.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless the fix flag was earlier captured as true.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is kept as the delegate under Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater afresh, giving inflated views a context tied to this
        // instance.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    // Lazily wraps the base context once
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
