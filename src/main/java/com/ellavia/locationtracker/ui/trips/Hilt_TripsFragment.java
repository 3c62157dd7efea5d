/*
 * Base class that hooks Hilt injection into the trips full-screen dialog. ensureContext builds one
 * wrapped context from the host, generatedComponent creates the component manager on first use,
 * and onAttach casts that component to the trips injector and runs it only once. getContext and
 * onGetLayoutInflater return wrapped contexts, so views and lookups resolve against this
 * fragment's component. getDefaultViewModelProviderFactory hands view model creation to Hilt. The
 * order in onAttach matters: super.onAttach first, so the host context exists when ensureContext
 * wraps it.
 */
package com.ellavia.locationtracker.ui.trips;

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

public abstract class Hilt_TripsFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Volatile so the null check outside the lock in generatedComponent() sees only a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Filled by ensureContext on the first attach and reused afterwards; onAttach(Activity) uses
     * it to detect a change of host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of isFragmentGetContextFixDisabled, read in getContext; when true, the wrapper is
     * still returned after the real context goes null.
     */
    public boolean hasContextFix;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before injection, so repeated attaches and both onAttach overloads inject
     * only once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // If a wrapper already exists, its activity must be the one now attaching; otherwise
        // checkState fails, since the fragment was carried over to another host.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            TripsFragment_GeneratedInjector injector = (TripsFragment_GeneratedInjector) generatedComponent();
            // verifies this is the concrete fragment type
            TripsFragment fragment = (TripsFragment) this;
            injector.injectTrips();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check and only makes sure the wrapper exists
        // before injecting.
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            TripsFragment_GeneratedInjector injector = (TripsFragment_GeneratedInjector) generatedComponent();
            // verifies this is the concrete fragment type
            TripsFragment fragment = (TripsFragment) this;
            injector.injectTrips();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: concurrent callers of generatedComponent() share a single manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Until ensureContext has run, hasContextFix is false, so an unattached fragment returns
        // null instead of an empty wrapper.
        if (super.getContext() == null && !this.hasContextFix) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's factory is passed to Hilt's fragment factory as its fallback delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped with this fragment, so inflated views resolve their
        // dependencies through its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            // Called only after super.onAttach has run in both overloads, so this is the live host
            // context; later calls leave the first wrapper in place.
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
