/*
 * Adds Hilt injection to a full-screen dialog base, injecting once on first attach through a
 * component that is built lazily. Each onAttach overload builds the fragment context wrapper after
 * the base attach, then casts the component to CitySelectionDialog_GeneratedInjector and calls its
 * hook. getContext and onGetLayoutInflater hand out Hilt context wrappers, and view models are
 * created through Hilt's fragment factory. The component manager is created under a lock, while
 * the other fields are written during attach.
 */
package com.ellavia.investment.propose.selection;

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

public abstract class Hilt_CitySelectionDialog<
    BindingType extends ViewDataBinding,
    Vm extends BaseVm
> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * The context wrapper for this Fragment, created once and then reused.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Flag read from FragmentGetContextFix when the context wrapper is created.
     */
    public boolean contextFixApplied;

    /**
     * Built lazily in generatedComponent; volatile so the unlocked null check there sees a fully
     * published instance.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for creating componentManager; final so every thread locks the same object.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so injection happens once per instance even if both onAttach
     * overloads run, and is not retried if it throws.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A second attach is accepted only when the existing wrapper resolves to this same
        // activity; any other activity fails the state check.
        Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
        // Must follow super.onAttach so super.getContext() returns the host context the wrapper is
        // built around.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CitySelectionDialog_GeneratedInjector injector = (CitySelectionDialog_GeneratedInjector) generatedComponent();
            CitySelectionDialog dialog = (CitySelectionDialog) this;
            injector.injectCitySelectionDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CitySelectionDialog_GeneratedInjector injector = (CitySelectionDialog_GeneratedInjector) generatedComponent();
            CitySelectionDialog dialog = (CitySelectionDialog) this;
            injector.injectCitySelectionDialog();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the result of isFragmentGetContextFixDisabled; when it is true, getContext
            // skips its null return and keeps handing out the wrapper.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context, return null unless the context fix flag is set.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the base class's factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper around the inflater's context is made on each call, not the cached
        // contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
