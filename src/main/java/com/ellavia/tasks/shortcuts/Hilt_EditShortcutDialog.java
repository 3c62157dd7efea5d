/*
 * Wires dependency injection into a full-screen dialog when it is attached. On each onAttach the
 * superclass attaches first, then initContext creates a single Hilt context wrapper, and the first
 * attach casts the lazily created component to EditShortcutDialog_GeneratedInjector and runs
 * injectEditShortcutDialog. The wrapper is what getContext returns and what onGetLayoutInflater
 * inflates with, while view models come from Hilt's fragment factory wrapped around the superclass
 * factory.
 */
package com.ellavia.tasks.shortcuts;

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

public abstract class Hilt_EditShortcutDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Stores isFragmentGetContextFixDisabled for the host context at wrapper creation; getContext
     * decides on it when the host context is gone.
     */
    public boolean contextFixed;
    /**
     * Volatile, paired with componentLock, so a manager created on one thread is seen fully built
     * on another.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Checks that a wrapper from a previous attach wraps this same activity; a different one
        // makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Flipped before the inject call so repeated attaches, by either overload, inject only
        // once.
        if (!injected) {
            injected = true;
            EditShortcutDialog_GeneratedInjector injector = ((EditShortcutDialog_GeneratedInjector) generatedComponent());
            // the cast checks that this is the concrete dialog
            EditShortcutDialog dialog = (EditShortcutDialog) this;
            injector.injectEditShortcutDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            EditShortcutDialog_GeneratedInjector injector = ((EditShortcutDialog_GeneratedInjector) generatedComponent());
            // the cast checks that this is the concrete dialog
            EditShortcutDialog dialog = (EditShortcutDialog) this;
            injector.injectEditShortcutDialog();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: no lock once the manager is set, and the re-check inside the
        // lock stops a second manager being made.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                   componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // super.getContext avoids recursion through the overriding getContext; it has a value
            // only after super.onAttach, which is why each onAttach calls super first.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated for this dialog get the Hilt wrapper too.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }


}
