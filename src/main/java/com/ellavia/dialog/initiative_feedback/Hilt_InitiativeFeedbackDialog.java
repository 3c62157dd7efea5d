/*
 * Gives a full-screen dialog its Hilt setup: a fragment component built on first use, a context
 * wrapper bound to this fragment, and injection that runs once on attach. Attach calls
 * ensureContextWrapper, then gets the injector from generatedComponent and calls inject, guarded
 * by the injected flag. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups
 * from views and resources reach the fragment's component. The view-model factory is wrapped the
 * same way.
 */
package com.ellavia.dialog.initiative_feedback;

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

public abstract class Hilt_InitiativeFeedbackDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Volatile so the unsynchronized null check in generatedComponent sees a fully built manager
     * that another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before inject runs, so if both onAttach overloads fire during one attach, injection
     * still happens only once per instance.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the first caller builds the manager under lock, and later calls
        // skip the lock and reuse it.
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
    public final Context getContext() {
        // contextFixApplied is only set inside ensureContextWrapper, so a true value means the
        // wrapper exists, and a detached dialog then returns it instead of null.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the dialog is reattached to a different activity than the one its kept wrapper
        // was built for; a first attach has no wrapper and always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            InitiativeFeedbackDialog_GeneratedInjector initiativeFeedbackDialog_GeneratedInjector = (InitiativeFeedbackDialog_GeneratedInjector) generatedComponent();
            InitiativeFeedbackDialog initiativeFeedbackDialog = (InitiativeFeedbackDialog) this;
            initiativeFeedbackDialog_GeneratedInjector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the parent inflater's context in a new wrapper, so views inflated here
        // resolve against this fragment.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once from the host context and reused by getContext for the rest of this
            // instance's life.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Same once-only injection as the Activity overload, but without the activity check.
        if (!this.injected) {
            this.injected = true;
            InitiativeFeedbackDialog_GeneratedInjector initiativeFeedbackDialog_GeneratedInjector = (InitiativeFeedbackDialog_GeneratedInjector) generatedComponent();
            InitiativeFeedbackDialog initiativeFeedbackDialog = (InitiativeFeedbackDialog) this;
            initiativeFeedbackDialog_GeneratedInjector.inject();
        }
    }
}
