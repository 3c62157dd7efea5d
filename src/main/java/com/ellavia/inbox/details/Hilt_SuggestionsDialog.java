/*
 * Lets a full-screen dialog based on BaseFullScreenDialog receive Hilt injection, keeping its
 * binding and view-model types generic. Attaching makes a fragment-bound context wrapper. The
 * first attach then runs the injector obtained from a lazily created component manager, and a flag
 * blocks repeats. The wrapper serves getContext and wraps every layout inflater. The default
 * view-model factory is Hilt's, layered over the base one.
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

public abstract class Hilt_SuggestionsDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Created on first need and then fixed; the Activity check in onAttach(Activity) relies on it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Taken from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is first
     * created; it controls getContext's null case.
     */
    public boolean contextFixEnabled;

    /**
     * Volatile so a non-null value seen without the lock refers to a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // An earlier wrapper must belong to this same Activity, or the check fails; on a first
        // attach there is no wrapper and it passes.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Flag set first so the injector runs once, even if attach is repeated.
        if (!injected) {
            injected = true;
            SuggestionsDialog_GeneratedInjector injector = (SuggestionsDialog_GeneratedInjector) generatedComponent();
            SuggestionsDialog dialog = (SuggestionsDialog) this;
            injector.injectSuggestionsDialog();
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SuggestionsDialog_GeneratedInjector injector = (SuggestionsDialog_GeneratedInjector) generatedComponent();
            SuggestionsDialog dialog = (SuggestionsDialog) this;
            injector.injectSuggestionsDialog();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        // The manager is built at most once: racing callers serialize on the lock and recheck for
        // null.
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
        // Null only when the base context is missing and the flag is false; any other case returns
        // the ensured wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Hilt's fragment factory is returned, with the base factory as its fallback.
     */
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per call around the base inflater, so inflated views resolve through this
        // fragment.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
