/*
 * Adds Hilt dependency-injection wiring on top of BaseDialogFragment. A FragmentComponentManager
 * is built lazily and supplies the component. Each onAttach overload wraps the host context and
 * runs the injector. The layout inflater and the default ViewModel factory are also routed through
 * Hilt. Both onAttach overloads share the injected flag, so injection happens once, on whichever
 * overload runs first. getContext hands out one cached wrapper, while onGetLayoutInflater builds a
 * fresh wrapper around each inflater.
 */
package com.ellavia.referral.referral;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EmptyReferDialogFragment<BindingType extends androidx.databinding.ViewDataBinding, Vm extends com.ellavia.essentials.viewmodel.BaseVm> extends com.ellavia.essentials.ui.dialog.BaseDialogFragment<BindingType, Vm> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully built
     * manager that another thread published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final java.lang.Object componentLock = new java.lang.Object();
    /**
     * Ensures the injector runs at most once per instance, even when both onAttach overloads fire
     * or the fragment is attached again.
     */
    public boolean injected = false;

    public Hilt_EmptyReferDialogFragment() {
        super();
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext keeps returning the cached wrapper after the base context becomes null.
     */
    public boolean contextInjected;

    public final void initContextWrapper() {
        // The wrapper is built only once, so later calls keep the first one. onAttach(Activity)
        // checks that the activity still matches it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @java.lang.Override
    public final android.content.Context getContext() {
        // Before attach or after detach the base context is null. In that case null is returned,
        // unless contextInjected lets the old wrapper through.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Fails when a retained instance is attached to a different activity, because the cached
        // wrapper and the injected fields still belong to the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before the injector call, so a failure during injection is not retried
        // on the next attach.
        if (!injected) {
            injected = true;
            EmptyReferDialogFragment_GeneratedInjector injector = (EmptyReferDialogFragment_GeneratedInjector) generatedComponent();
            EmptyReferDialogFragment fragment = (EmptyReferDialogFragment) this;
            injector.injectEmptyReferDialogFragment();
        }
    }

    @java.lang.Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            EmptyReferDialogFragment_GeneratedInjector injector = (EmptyReferDialogFragment_GeneratedInjector) generatedComponent();
            EmptyReferDialogFragment fragment = (EmptyReferDialogFragment) this;
            injector.injectEmptyReferDialogFragment();
        }
    }

    @java.lang.Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's context so views inflated for this dialog resolve against the
        // fragment-scoped wrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @java.lang.Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory into Hilt's fragment factory, so default ViewModel lookups can
        // be served with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
