/*
 * Adds Hilt injection to a BaseFullScreenDialog whose binding and view-model types are supplied by
 * subclasses. On attach it builds one context wrapper, lazily creates a FragmentComponentManager,
 * casts its component to RequestWorkFlowDetailDialog_GeneratedInjector and calls
 * injectRequestWorkFlowDetailDialog once per instance. That wrapper backs getContext and the
 * layout inflater, and view models are produced through Hilt's default fragment factory.
 */
package com.ellavia.more.request;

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

public abstract class Hilt_RequestWorkFlowDetailDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Made once by ensureContextWrapper and reused; onAttach(Activity) checks its activity and
     * getContext returns it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean needsContextFix;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully constructed
     * manager across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so attaching the same instance again skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only for the activity the wrapper was first created from; a
        // different activity fails this check.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Follows super.onAttach so super.getContext() already holds the base context when the
        // wrapper is first made.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RequestWorkFlowDetailDialog_GeneratedInjector) generatedComponent())
                    .injectRequestWorkFlowDetailDialog();
        }
    }

    /**
     * Repeats the Activity overload's setup and single injection but without the activity-match
     * check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RequestWorkFlowDetailDialog_GeneratedInjector) generatedComponent())
                    .injectRequestWorkFlowDetailDialog();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: no lock once the manager is set, and a re-test inside the lock
        // so concurrent first calls produce a single manager.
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
        // With no base context and needsContextFix false the result is null; when the flag is true
        // the existing wrapper is returned regardless.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories takes the base factory and returns the factory used for view
        // models obtained from this dialog.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only when no wrapper exists does it create one and set needsContextFix from the flag check
     * on the base context; later calls return at once.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the base inflater's context with this dialog, so views inflated through the
        // returned inflater receive the wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
