/*
 * Full-screen dialog base that hooks into Hilt injection for VelvaTixLogFragment. On attach it
 * wraps the host context in a FragmentContextWrapper and asks a lazily built
 * FragmentComponentManager for a component. It casts that component to
 * VelvaTixLogFragment_GeneratedInjector and calls it once, guarded by the injected flag.
 * getContext and onGetLayoutInflater return wrapped contexts, so lookups and inflated views
 * resolve through the fragment's component. initContext fills the wrapper and the fix flag; both
 * onAttach overloads and getContext call it before reading either.
 */
package com.ellavia.dialog.initiative_activity_log;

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
 * HILT CODE GENERATION FOR FRAGMENT
 */
public abstract class Hilt_VelvaTixLogFragment<BindingType extends ViewDataBinding,
        Vm extends BaseVm>
        extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked locking in generatedComponent lets other threads see a fully
     * built manager without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before injection, so whichever onAttach overload runs first injects and the other skips.
     */
    public boolean injected = false;
    /**
     * Null until initContext first runs, then kept for the rest of the fragment's life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override()
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A second attach to a different activity fails here, because the cached wrapper and
        // component stay bound to the first activity.
        Preconditions.checkState(wrapper == null ||
                        FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            VelvaTixLogFragment_GeneratedInjector injector =
                    (VelvaTixLogFragment_GeneratedInjector) this.generatedComponent();
            VelvaTixLogFragment fragment = (VelvaTixLogFragment) this;
            injector.injectVelvaTixLogFragment();
        }
    }

    @Override()
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            VelvaTixLogFragment_GeneratedInjector injector =
                    (VelvaTixLogFragment_GeneratedInjector) this.generatedComponent();
            VelvaTixLogFragment fragment = (VelvaTixLogFragment) this;
            injector.injectVelvaTixLogFragment();
        }
    }

    @Override()
    public final Object generatedComponent() {
        // Checked again inside the lock so two racing callers build only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override()
    public final Context getContext() {
        // After detach the base context is null, so this returns null; with the fix disabled it
        // falls through and returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override()
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Written only in initContext, together with the wrapper, and read by getContext; false until
     * then.
     */
    public boolean disableGetContextFix;

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only on the first initContext call, so a later context change does not
            // refresh it.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext(
            ));
        }
    }

    @Override()
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater instead of reusing contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
