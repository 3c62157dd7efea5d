/*
 * Wires Hilt into a full-screen dialog. The first attach wraps the host context, creates the
 * fragment component lazily and invokes the ProfessionFormDialog injector once. The wrapped
 * context is then what getContext returns and what the layout inflater uses, and default view
 * models are resolved through Hilt. injectContext runs from whichever of onAttach or getContext
 * gets there first.
 */
package com.ellavia.profile.profession;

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

public abstract class Hilt_ProfessionFormDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Created on the first injectContext call; later calls leave it unchanged.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Captured alongside the wrapper. If true, getContext returns the wrapper even when the base
     * context is null.
     */
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting, because the Context overload's super call can reach the Activity
     * overload.
     */
    public boolean injected = false;

    /**
     * An existing wrapper must belong to the same activity being attached; otherwise
     * IllegalStateException is thrown.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrappedContext = this.fragmentContextWrapper;
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException unless the component implements the injector and
            // this is a ProfessionFormDialog.
            ProfessionFormDialog_GeneratedInjector injector = (ProfessionFormDialog_GeneratedInjector) this.generatedComponent();
            ProfessionFormDialog dialog = (ProfessionFormDialog) this;
            injector.inject();
        }

    }

    // Wraps the host context once so that Hilt can resolve the fragment component from it.
    public final void injectContext() {
        if (this.fragmentContextWrapper == null) {
            Context baseContext = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.injectContext();
        if (!this.injected) {
            this.injected = true;
            ProfessionFormDialog_GeneratedInjector injector = (ProfessionFormDialog_GeneratedInjector) this.generatedComponent();
            ProfessionFormDialog dialog = (ProfessionFormDialog) this;
            injector.inject();
        }

    }

    /**
     * Lazy creation under componentLock, with a volatile field and a recheck, yields a single
     * FragmentComponentManager per instance.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Gives null only if the base context is null and contextFixApplied is false; otherwise it
     * builds the wrapper if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() != null || this.contextFixApplied) {
            this.injectContext();
            return this.fragmentContextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Wrapping the inflater's context with this dialog lets inflated views locate the fragment
     * component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
