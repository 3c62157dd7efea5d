package com.ellavia.variable.request;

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

/**
 * Hilt base for VariableRequestFragment. Injection runs once, on the first onAttach of either
 * overload, and every context it hands out is the Hilt wrapper.
 */
public abstract class Hilt_VariableRequestFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    /**
     * Volatile so the unsynchronized null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // z stays true on first attach, or when the existing wrapper belongs to this same
        // activity. Any other activity means the fragment outlived its old host.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Creates the wrapper before injection so the component is built against the fragment's
        // context.
        initContextWrapper();
        // The flag makes injection run once per instance, whichever overload runs first and
        // however often attach repeats.
        if (!this.injected) {
            this.injected = true;
            VariableRequestFragment_GeneratedInjector injector = (VariableRequestFragment_GeneratedInjector) generatedComponent();
            // Fails fast when this class is not a VariableRequestFragment
            VariableRequestFragment fragment = (VariableRequestFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            VariableRequestFragment_GeneratedInjector injector = (VariableRequestFragment_GeneratedInjector) generatedComponent();
            // Fails fast when this class is not a VariableRequestFragment
            VariableRequestFragment fragment = (VariableRequestFragment) this;
            injector.inject();
        }
    }

    /**
     * Double-checked locking, so the manager is created at most once even when several threads ask
     * at the same time.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null while detached unless the context fix is on. Otherwise it returns the Hilt
     * wrapper, never the raw host context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Wraps the inflater so views inflated for this fragment get the fragment-scoped wrapper
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflaterOnGetLayoutInflater, this));
    }

    /**
     * Built lazily, only once. Later calls keep the first wrapper, which onAttach(Activity)
     * compares against each new activity.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.useFragmentGetContextFix(super.getContext());
        }
    }
}
