/*
 * Base class for RequestAssetFragment that ties a full-screen dialog into Hilt. On the first
 * attach it builds a context wrapper around the host context, lazily creates the fragment
 * component manager and runs the injector once. getContext hands out that same wrapper, and layout
 * inflation is wrapped the same way, so views see the fragment's component. The default view model
 * factory is routed through Hilt's fragment factory. The wrapper is built once, from the base
 * context present at attach, and is never replaced.
 */
package com.ellavia.asset.request;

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

public abstract class Hilt_RequestAssetFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Cached once by ensureContextWrapper and returned by getContext; stays non-null after the
     * first attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextFixApplied;
    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against a second injection, since both onAttach overloads can run for one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;

        // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
        // activity, because the cached wrapper would otherwise still point at the old host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            RequestAssetFragment_GeneratedInjector injector = (RequestAssetFragment_GeneratedInjector) generatedComponent();
            RequestAssetFragment fragment = (RequestAssetFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            RequestAssetFragment_GeneratedInjector injector = (RequestAssetFragment_GeneratedInjector) generatedComponent();
            RequestAssetFragment fragment = (RequestAssetFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking.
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
        // Before attach, or after detach with the flag false, answers null as a plain fragment
        // would, instead of building a wrapper from a null context.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
