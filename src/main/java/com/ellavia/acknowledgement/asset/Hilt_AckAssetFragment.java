/*
 * Hooks a dialog fragment into Hilt: it lazily builds one FragmentComponentManager, wraps the
 * fragment's context and layout inflater in the component's context wrapper, and runs injection on
 * the first attach. Both onAttach overloads create the wrapper before casting generatedComponent
 * to the injector, and the injected flag stops a later call of either overload from injecting
 * again. getDefaultViewModelProviderFactory hands the superclass factory to Hilt's fragment
 * factory.
 */
package com.ellavia.acknowledgement.asset;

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

public abstract class Hilt_AckAssetFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Copied from the FragmentGetContextFix flag when the wrapper is first built; getContext
     * consults it once the base context is null.
     */
    public boolean contextFixApplied;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector call so a later onAttach, from either overload, skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // With no base context, null is returned unless contextFixApplied is set, in which case
        // the wrapper from initContextWrapper is returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContext;
        // Fails when a wrapper already exists for a different activity, so attaching the same
        // instance to another activity is rejected.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            AckAssetFragment_GeneratedInjector injector = (AckAssetFragment_GeneratedInjector) this.generatedComponent();
            AckAssetFragment fragment = (AckAssetFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            AckAssetFragment_GeneratedInjector injector = (AckAssetFragment_GeneratedInjector) this.generatedComponent();
            AckAssetFragment fragment = (AckAssetFragment) this;
            injector.injectFragment();
        }
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper and the flag read alongside it.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
