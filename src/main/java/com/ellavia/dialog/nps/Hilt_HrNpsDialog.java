/*
 * Adds Hilt injection to the bottom-sheet HrNpsDialog base. The first onAttach builds a context
 * wrapper, lazily creates a FragmentComponentManager, and calls inject on the component cast to
 * HrNpsDialog_GeneratedInjector. The wrapper is then served by getContext, and a wrapped inflater
 * is served by onGetLayoutInflater. The injected flag and the wrapper's null check keep setup to a
 * single run when both onAttach overloads fire.
 */
package com.ellavia.dialog.nps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HrNpsDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends BaseBottomSheetDialogFragment<BindingType,Vm>
        implements GeneratedComponentManager {
    /**
     * Built once, then reused; onAttach(Activity) compares its activity with the incoming one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Assigned with the wrapper from FragmentGetContextFix; read by getContext when the host
     * context is null.
     */
    public boolean contextFixEnabled;
    /**
     * volatile so publication through the double-checked block in generatedComponent is seen by
     * every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures inject runs once per instance across both attach overloads.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException when the dialog is reattached to a different activity
        // while still holding the old wrapper.
        Preconditions.checkState(
                (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            // Flipped before inject is called, so a repeat attach never re-enters injection.
            injected = true;
            HrNpsDialog_GeneratedInjector injector = (HrNpsDialog_GeneratedInjector) generatedComponent();
            HrNpsDialog dialog = (HrNpsDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            HrNpsDialog_GeneratedInjector injector = (HrNpsDialog_GeneratedInjector) generatedComponent();
            HrNpsDialog dialog = (HrNpsDialog) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked null check for speed, then a locked re-check so concurrent first calls share a
        // single manager.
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
        // After detach, super.getContext() is null, and this returns null unless contextFixEnabled
        // is set.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        // Covers a getContext call that comes before onAttach has created the wrapper.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's fragment factory over the superclass factory for view models requested by
        // this dialog.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Idempotent: only the first host context seen is wrapped.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Replaces the superclass inflater with one whose context is wrapped for this fragment.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
