/*
 * Base for FeedBackDialog that wires it into Hilt dependency injection on top of
 * BaseFullScreenDialog. On attach it builds a wrapped context once, then asks a lazily created
 * FragmentComponentManager for the component and calls inject a single time, guarded by the
 * injected flag. getContext and onGetLayoutInflater hand out that wrapped context instead of the
 * host's. The default ViewModel factory is replaced by Hilt's, so view models and inflated views
 * reach the fragment's component.
 */
package com.ellavia.performance.feedback;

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

public abstract class Hilt_FeedBackDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm>
        implements GeneratedComponentManager {

    /**
     * Volatile so that a manager published inside the synchronized block in generatedComponent is
     * seen fully built by threads that read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Set once injection has run, so it happens only once.
    public boolean injected = false;

    /**
     * Built once from the host's context by ensureContextWrapper and kept afterwards;
     * onAttach(Activity) compares its activity with any later host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextFixApplied;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity, since
        // the cached wrapper would otherwise still point at the old host.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component returned by the manager is cast to the injector interface, so the
            // component must implement FeedBackDialog_GeneratedInjector or this cast fails.
            FeedBackDialog_GeneratedInjector injector = (FeedBackDialog_GeneratedInjector) generatedComponent();
            FeedBackDialog dialog = (FeedBackDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Shares the injected flag with onAttach(Activity), so when both overloads run for one
        // attach, inject is called only once.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FeedBackDialog_GeneratedInjector injector = (FeedBackDialog_GeneratedInjector) generatedComponent();
            FeedBackDialog dialog = (FeedBackDialog) this;
            injector.inject();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
        // Before attach, with the flag false, this returns null like an unattached fragment;
        // otherwise it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's, so ViewModels obtained through the default
        // factory can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because calling this class's getContext here would re-enter
            // this method while contextWrapper is still null.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the inflater's context on each call instead of reusing
        // contextWrapper; LayoutInflater.from then returns an inflater bound to that wrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
