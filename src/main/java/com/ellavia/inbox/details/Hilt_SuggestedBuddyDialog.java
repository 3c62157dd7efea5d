/*
 * Adds Hilt injection to a full-screen dialog derived from BaseFullScreenDialog, with binding and
 * view-model types left to the subclass. On attach it builds a context wrapper bound to the
 * fragment. It then takes the injector from the component manager, which is created lazily under a
 * lock. A flag makes that injection happen only once. The wrapper backs getContext and each layout
 * inflater, and the view-model factory is Hilt's fragment factory over the base one.
 */
package com.ellavia.inbox.details;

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

public abstract class Hilt_SuggestedBuddyDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Built lazily by ensureContextWrapper and kept; onAttach(Activity) checks its Activity
     * against the new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled at the moment the wrapper is
     * built; getContext reads it.
     */
    public boolean contextFixEnabled;

    /**
     * Volatile so generatedComponent can test it safely without holding the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Only guards creating componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A stored wrapper from an earlier attach must point to this same Activity, otherwise the
        // check fails with the message; with no wrapper it passes.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Set before injecting, so injection happens once however many times either onAttach runs.
        if (!injected) {
            injected = true;
            SuggestedBuddyDialog_GeneratedInjector injector = (SuggestedBuddyDialog_GeneratedInjector) generatedComponent();
            SuggestedBuddyDialog dialog = (SuggestedBuddyDialog) this;
            injector.injectSuggestedBuddyDialog();
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SuggestedBuddyDialog_GeneratedInjector injector = (SuggestedBuddyDialog_GeneratedInjector) generatedComponent();
            SuggestedBuddyDialog dialog = (SuggestedBuddyDialog) this;
            injector.injectSuggestedBuddyDialog();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        // Double-checked: after the first call no locking happens, and the inner test stops two
        // threads from both creating a manager.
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
        // Returns null only for a missing base context with the flag false; otherwise the wrapper
        // is created if needed and returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Hands the base factory to Hilt's fragment factory as the fallback.
     */
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the base inflater, so views it inflates can reach
        // this fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
