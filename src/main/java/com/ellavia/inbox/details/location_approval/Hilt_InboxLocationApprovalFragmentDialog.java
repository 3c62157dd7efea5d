/*
 * Adds Hilt injection to an InboxVmFragment subclass. In onAttach it wraps the host context,
 * lazily sets up a FragmentComponentManager and injects once. Afterwards getContext,
 * onGetLayoutInflater and the default ViewModel factory return Hilt-wrapped objects, so none of
 * them should be used before attach.
 */
package com.ellavia.inbox.details.location_approval;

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

public abstract class Hilt_InboxLocationApprovalFragmentDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends com.ellavia.inbox.details.InboxVmFragment<BindingType, Vm> implements GeneratedComponentManager {

    /**
     * Volatile for the double-checked creation in generatedComponent; it is assigned only under
     * componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped to true before the inject call, so a second attach cannot inject again.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Once set it is never replaced, so it stays tied to the first host context.
     */
    public boolean contextFixed;

    /**
     * With no host the result is null unless contextFixed is true; contextFixed only becomes true
     * once the wrapper exists, so then the earlier wrapper is returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read from the same host context the wrapper was built from.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The null test is repeated inside the lock so that only one thread constructs the
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // Attaching the superclass first makes super.getContext() available for the wrapper.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            InboxLocationApprovalFragmentDialog_GeneratedInjector injector = (InboxLocationApprovalFragmentDialog_GeneratedInjector) generatedComponent();
            InboxLocationApprovalFragmentDialog dialog = (InboxLocationApprovalFragmentDialog) this;
            injector.injectInboxLocationApprovalFragmentDialog();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Rejects reattachment to a different activity than the one the existing wrapper found.
        // This check precedes initContextWrapper, which keeps any existing wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            InboxLocationApprovalFragmentDialog_GeneratedInjector injector = (InboxLocationApprovalFragmentDialog_GeneratedInjector) generatedComponent();
            InboxLocationApprovalFragmentDialog dialog = (InboxLocationApprovalFragmentDialog) this;
            injector.injectInboxLocationApprovalFragmentDialog();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps super's factory and uses it as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is rewrapped so inflated views get this fragment's component through their
        // context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
