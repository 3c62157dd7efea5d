/*
 * Gives a BaseFullScreenDialog subclass Hilt injection through a fragment component. The first
 * onAttach builds the context wrapper and lazily makes the FragmentComponentManager. It then calls
 * the inject method on the component, cast to CalsaBexDialog_GeneratedInjector. Afterwards
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory answer with Hilt wrappers
 * around what the base class gives, and the stored wrapper, manager and flag are set once and
 * kept.
 */
package com.ellavia.more.leave;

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
 * Hilt base for CalsaBexDialog on BaseFullScreenDialog; these hooks are final so subclasses
 * cannot skip them.
 */
public abstract class Hilt_CalsaBexDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

    /**
     * Created by initContext from the first base context and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When isFragmentGetContextFixDisabled returned true, getContext returns the wrapper even with
     * no base context.
     */
    public boolean contextFixEnabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped before the injector is fetched, which makes injection a one-time step.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // An existing wrapper means an earlier attach happened; it must lead back to the same
        // activity or checkState fails.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            CalsaBexDialog_GeneratedInjector injector = (CalsaBexDialog_GeneratedInjector) generatedComponent();
            CalsaBexDialog dialog = (CalsaBexDialog) this;
            injector.injectCalsaBexDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload makes no activity check, and it shares one-time injection with the
        // Activity overload through the injected flag.
        initContext();
        if (!this.injected) {
            this.injected = true;
            CalsaBexDialog_GeneratedInjector injector = (CalsaBexDialog_GeneratedInjector) generatedComponent();
            CalsaBexDialog dialog = (CalsaBexDialog) this;
            injector.injectCalsaBexDialog();
        }
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read avoids locking after the first call, and the
        // re-check under componentLock prevents a second manager.
        if (this.componentManager == null) {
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
        // Returns null only when the base context is missing and the flag is false, as it is
        // before initContext first runs.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context with this dialog so that inflated views get a context tied
        // to it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
