/*
 * Base class of AddPipInitiativeDialog that adds Hilt injection to a full-screen dialog. On attach
 * it creates a wrapped context once and injects through AddPipInitiativeDialog_GeneratedInjector
 * at most once, guarded by the injected flag. generatedComponent creates the
 * FragmentComponentManager lazily under double-checked locking. getContext, onGetLayoutInflater
 * and the view-model factory all route through the wrapped context or the Hilt fragment factory.
 */
package com.ellavia.pipApproval;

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

public abstract class Hilt_AddPipInitiativeDialog<BindingType extends ViewDataBinding,Vm extends BaseVm> extends BaseFullScreenDialog<BindingType,Vm> implements GeneratedComponentManager{

    /**
     * Created once by initContextWrapper and then reused for every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is created. Before that it is false, so
     * getContext returns null while super.getContext() is null.
     */
    public boolean fragmentContextFixed;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for creating componentManager. It is final, so every thread synchronises on the same
     * object.
     */
    public final Object lock;
    /**
     * Prevents a second injection when both onAttach overloads run, or when attach happens again.
     */
    public boolean injected;

    public Hilt_AddPipInitiativeDialog() {
        lock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists but belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The flag is set before injecting, so a nested or repeated attach cannot trigger a second
        // injection.
        if (!this.injected) {
            this.injected = true;
            AddPipInitiativeDialog_GeneratedInjector injector = (AddPipInitiativeDialog_GeneratedInjector) this.generatedComponent();
            AddPipInitiativeDialog dialog = (AddPipInitiativeDialog) this;
            injector.injectInitiativeDialog();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AddPipInitiativeDialog_GeneratedInjector injector = (AddPipInitiativeDialog_GeneratedInjector) this.generatedComponent();
            AddPipInitiativeDialog dialog = (AddPipInitiativeDialog) this;
            injector.injectInitiativeDialog();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null. In that case, with the flag unset, this
        // returns null instead of wrapping a null context.
        if (super.getContext() == null && !this.fragmentContextFixed) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt's fragment factory can supply view models and fall
        // back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is built from the superclass context, not from this class's overridden
            // getContext, which would call back into this method.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the superclass inflater, so views inflated through it get the fragment's context
        // wrapper rather than the plain context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
