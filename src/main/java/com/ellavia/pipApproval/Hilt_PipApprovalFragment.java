/*
 * Abstract base over ExpandCollapseDialogFragment that adds Hilt injection for a data-binding type
 * and a BaseVm view model. Attach first makes sure the fragment-scoped context wrapper exists,
 * then injects through inject() the first time only. The Activity overload also throws if the
 * instance is reattached to a different activity than its wrapper was built for. Shared state is
 * one lazily built FragmentComponentManager, the cached wrapper with its contextFix flag, and the
 * injected guard.
 */
package com.ellavia.pipApproval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_PipApprovalFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, created by initContextWrapper and never reset.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile so the double-checked locking in generatedComponent publishes the manager safely
     * across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextFix;
    /**
     * Written before injection starts, so injection happens at most once per instance.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach pointing at another activity means the instance was
        // kept across hosts, which checkState refuses.
        boolean hasContextWrapperError =
                contextWrapper != null
                && FragmentComponentManager.findActivity(contextWrapper) != activity;

        Preconditions.checkState(
                !hasContextWrapperError,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            PipApprovalFragment_GeneratedInjector injector = (PipApprovalFragment_GeneratedInjector) generatedComponent();
            // Fails early if this is not the concrete fragment type.
            PipApprovalFragment fragment = (PipApprovalFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            PipApprovalFragment_GeneratedInjector injector = (PipApprovalFragment_GeneratedInjector) generatedComponent();
            // Fails early if this is not the concrete fragment type.
            PipApprovalFragment fragment = (PipApprovalFragment) this;
            injector.inject();
        }
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        // Check, lock, check again: only one FragmentComponentManager is created even under
        // concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Stays null while detached unless the context fix flag is set.
        if (super.getContext() == null && !contextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base class's factory to Hilt's helper, which wraps it for view models
        // requested from this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @Nullable
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call, separate from contextWrapper, ties inflated views to this
        // fragment.
        return LayoutInflater.from(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
