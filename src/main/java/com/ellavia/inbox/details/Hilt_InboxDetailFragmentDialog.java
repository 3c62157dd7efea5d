/*
 * Adds Hilt injection to the inbox detail dialog, which extends ExpandCollapseDialogFragment with
 * generic binding and view-model types. Attaching creates a fragment-bound context wrapper, then
 * runs the injector taken from the component manager, guarded so it runs once. The component
 * manager is created lazily under a lock and shared by later callers. getContext, the layout
 * inflater and the view-model factory all route through Hilt objects, so they depend on the
 * wrapper and component that first attach sets up.
 */
package com.ellavia.inbox.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.ExpandCollapseDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InboxDetailFragmentDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Set on first use by ensureContextWrapper and never replaced, so every later getContext
     * returns this same object.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context; it
     * decides whether getContext may return null.
     */
    public boolean contextFixEnabled;

    /**
     * Volatile so the unlocked null test in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Final lock object, guarding only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Rejects re-attaching to another Activity: with a wrapper already present, its Activity
        // must match the new one, or the check fails with this message.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Guards against a second injection when both onAttach overloads run, or when attach
        // happens again.
        if (!injected) {
            injected = true;
            InboxDetailFragmentDialog_GeneratedInjector injector = (InboxDetailFragmentDialog_GeneratedInjector) generatedComponent();
            InboxDetailFragmentDialog dialog = (InboxDetailFragmentDialog) this;
            injector.injectInboxDetailFragmentDialog();
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            InboxDetailFragmentDialog_GeneratedInjector injector = (InboxDetailFragmentDialog_GeneratedInjector) generatedComponent();
            InboxDetailFragmentDialog dialog = (InboxDetailFragmentDialog) this;
            injector.injectInboxDetailFragmentDialog();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        // Checked once without and once within the lock, so the manager is built at most once and
        // the lock is skipped after that.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null base context gives null only while the flag is false; otherwise the wrapper is
        // created on demand and returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made per call rather than reusing contextWrapper, built around the
        // inflater the base class supplies.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
