/*
 * Adds Hilt injection to a full-screen dialog base class. Each onAttach overload first makes sure
 * a context wrapper exists. It then injects once, using the component of a
 * FragmentComponentManager that is built lazily under a lock. getContext returns that wrapper,
 * onGetLayoutInflater rewraps inflation around this dialog, and the view-model factory is Hilt's,
 * falling back to the base one.
 */
package com.ellavia.more.galvotro;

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

public abstract class Hilt_InitiativeFilterDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built manager; it is written only
     * under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Keeps the fix flag from when the wrapper was made; true means getContext returns the wrapper
     * even without a base context.
     */
    public boolean contextFixed;

    /**
     * Prevents a second injection when onAttach runs again or through the other overload.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Any kept wrapper has to trace back to the activity attaching now; otherwise checkState
        // throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            InitiativeFilterDialog_GeneratedInjector injector = (InitiativeFilterDialog_GeneratedInjector) generatedComponent();
            InitiativeFilterDialog dialog = (InitiativeFilterDialog) this;
            injector.injectInitiativeFilterDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            InitiativeFilterDialog_GeneratedInjector injector = (InitiativeFilterDialog_GeneratedInjector) generatedComponent();
            InitiativeFilterDialog dialog = (InitiativeFilterDialog) this;
            injector.injectInitiativeFilterDialog();
        }
    }

    @Override
    public final Context getContext() {
        // Reports no context when the base has none and the fix flag is unset, rather than handing
        // back the old wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built over the base factory, which handles what it does not.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The new inflater's context is wrapped around this dialog so inflated views can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Only a null manager takes the lock, and the recheck inside stops a second thread from
        // replacing a manager that was just built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        // The wrapper and fix flag are set once and then kept, even if the base context changes
        // later.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
