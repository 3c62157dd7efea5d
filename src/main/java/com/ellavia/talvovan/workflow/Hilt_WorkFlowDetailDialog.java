/*
 * Base class for the workflow detail dialog that ties it into Dagger Hilt's fragment component. On
 * attach it wraps the host context, lazily builds a FragmentComponentManager and runs the injector
 * once. It then routes getContext, the layout inflater and the default ViewModel factory through
 * Hilt's wrappers. Both onAttach overloads call ensureContext before injecting so the wrapper
 * exists first, and the injected flag stops a second attach from injecting again.
 */
package com.ellavia.talvovan.workflow;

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

public abstract class Hilt_WorkFlowDetailDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Built at most once by generatedComponent with double-checked locking; volatile so a thread
     * that skips the lock sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Wrapper around the fragment's own context that getContext hands out; null until
     * ensureContext first runs, and nothing here clears it afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity: once a wrapper exists, the activity it
        // resolves to must be the one now attaching.
        Preconditions.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple " +
                "times with different Context! Hilt Fragments should not be retained." );
        ensureContext();
        // Injection happens on the first attach only, whichever of the two onAttach overloads runs
        // first.
        if (!injected) {
            injected = true;
            WorkFlowDetailDialog_GeneratedInjector injector = (WorkFlowDetailDialog_GeneratedInjector) generatedComponent();
            WorkFlowDetailDialog dialog = (WorkFlowDetailDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            WorkFlowDetailDialog_GeneratedInjector injector = (WorkFlowDetailDialog_GeneratedInjector) generatedComponent();
            WorkFlowDetailDialog dialog = (WorkFlowDetailDialog) this;
            injector.inject();
        }
    }

    // Generated Component methods.
    @Override
    public final Object generatedComponent() {
        // First null check avoids taking the lock on every call once the manager exists; the
        // second, inside the lock, stops two racing threads from both creating one.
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
        // Returns null only when the fragment has no context and contextFixApplied is false;
        // otherwise it falls through and returns the wrapper, which may be one made during an
        // earlier attach.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context once, at the moment the wrapper is first
            // created.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's fragment factory handle ViewModel creation, keeping the base factory as the
        // delegate it is given.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's context so views inflated for this dialog get a context tied to
        // the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
