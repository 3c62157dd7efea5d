/*
 * Adds Hilt field injection to the full-screen NoNetworkDialog base. On the first attach it wraps
 * the host context, lazily creates a FragmentComponentManager, casts that manager's component to
 * NoNetworkDialog_GeneratedInjector and calls inject. getContext and onGetLayoutInflater hand out
 * context wrappers tied to this fragment, so views and lookups resolve against its component. The
 * view-model factory is routed through Hilt's fragment factory. The injected flag and the null
 * check on contextWrapper let both onAttach overloads run without repeating setup.
 */
package com.ellavia.dialog.network;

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

public abstract class Hilt_NoNetworkDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Built once by initContextWrapper and then reused; onAttach(Activity) compares its activity
     * with the new one to detect a second attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set together with contextWrapper from FragmentGetContextFix; getContext reads it once the
     * host context is gone.
     */
    public boolean contextFixEnabled;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes injection run once per instance, even though both onAttach overloads may be invoked.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A retained fragment reattached to another activity would still hold a wrapper over the
        // old one, and this check fails with IllegalStateException in that case.
        Preconditions.checkState(
                (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Builds the wrapper only on the first attach; later calls keep the existing one.
        initContextWrapper();
        if (!injected) {
            // Set before inject is called, so a later attach skips injection whatever the first
            // call did.
            injected = true;
            NoNetworkDialog_GeneratedInjector injector = (NoNetworkDialog_GeneratedInjector) generatedComponent();
            NoNetworkDialog dialog = (NoNetworkDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            NoNetworkDialog_GeneratedInjector injector = (NoNetworkDialog_GeneratedInjector) generatedComponent();
            NoNetworkDialog dialog = (NoNetworkDialog) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer read avoids the lock once the manager exists, and the
        // inner read stops two threads that both saw null from creating two managers.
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
        // After detach, super.getContext() is null, and null is returned unless contextFixEnabled
        // is set.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        // Creates the wrapper lazily if getContext runs before onAttach has done so.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested here go through Hilt's fragment
        // factory, with the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated by this dialog use a context wrapper tied to this fragment rather than
        // the superclass inflater's context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // The null check makes repeat calls no-ops; the wrapper is built from the first host
        // context seen.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
