/*
 * Base class for GeoLocationApprovalSheetDialog that joins a bottom sheet dialog fragment to Hilt.
 * Attaching builds a context wrapper over the host context once, creates the fragment component
 * manager on demand, and casts its component to the sheet's injector, injecting at most once.
 * getContext and onGetLayoutInflater both hand out that wrapper, so inflated views reach the
 * sheet's component. getDefaultViewModelProviderFactory routes view model creation through Hilt's
 * fragment factory, falling back to the parent's factory.
 */
package com.ellavia.attendance;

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

public abstract class Hilt_GeoLocationApprovalSheetDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so the second onAttach overload that may run during the same attach
     * skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;

        // A repeated attach is allowed only to the same activity; the cached wrapper is never
        // rebuilt, so a different activity throws IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            GeoLocationApprovalSheetDialog_GeneratedInjector injector = (GeoLocationApprovalSheetDialog_GeneratedInjector) generatedComponent();
            GeoLocationApprovalSheetDialog dialog = (GeoLocationApprovalSheetDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            GeoLocationApprovalSheetDialog_GeneratedInjector injector = (GeoLocationApprovalSheetDialog_GeneratedInjector) generatedComponent();
            GeoLocationApprovalSheetDialog dialog = (GeoLocationApprovalSheetDialog) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking.
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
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
        // With the flag false and no base context, returns null rather than a wrapper built on a
        // missing context.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Built only once; later calls keep the first wrapper even if the base context changes.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the parent's inflater so layouts inflated for this sheet use the component-aware
        // context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
