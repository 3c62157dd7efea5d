/*
 * Adds Hilt injection to ZalbeNiaCommentDialog, a BaseFullScreenDialog. Attaching builds one
 * context wrapper, then gets the injector from a FragmentComponentManager made on first use and
 * injects once; later attaches skip injection. The dialog's context, its layout inflater and its
 * view-model factory are all routed through the wrapper or through Hilt.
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
 * Every instance must be a ZalbeNiaCommentDialog, because onAttach casts this to it.
 * Injection, the wrapped context and the view-model factory are prepared here before the subclass
 * uses them.
 */
public abstract class Hilt_ZalbeNiaCommentDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Null until generatedComponent first runs; being volatile lets the unlocked null test see a
     * completed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Taken from the base context when the wrapper is made; when true, getContext returns the
     * wrapper even with no base context.
     */
    public boolean contextFixApplied;
    /**
     * Set before the injector runs and never cleared, so each instance is injected at most once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Rejects reattaching to a different activity: a wrapper from before must resolve to the
        // activity passed in now.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ZalbeNiaCommentDialog_GeneratedInjector injector = (ZalbeNiaCommentDialog_GeneratedInjector) generatedComponent();
            ZalbeNiaCommentDialog dialog = (ZalbeNiaCommentDialog) this;
            injector.injectCommentDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ZalbeNiaCommentDialog_GeneratedInjector injector = (ZalbeNiaCommentDialog_GeneratedInjector) generatedComponent();
            ZalbeNiaCommentDialog dialog = (ZalbeNiaCommentDialog) this;
            injector.injectCommentDialog();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Returns the component held by the single manager; the cast in onAttach expects it to
        // implement this dialog's injector.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Both conditions are needed for null: no base context and the flag false.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views this dialog inflates see a context wrapper linked to the fragment rather than the
        // plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Created once; the null test means a later base context never replaces it.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
