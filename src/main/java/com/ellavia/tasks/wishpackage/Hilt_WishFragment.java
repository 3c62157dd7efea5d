/*
 * Injects a full-screen dialog fragment once, through a component that generatedComponent builds
 * on first use and casts to WishFragment_GeneratedInjector. initContextWrapper wraps the host
 * context once. getContext returns that wrapper, and onAttach(Activity) checks it against the
 * activity on a later attach. Injection and the wrapper are both tied to the first onAttach.
 */
package com.ellavia.tasks.wishpackage;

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

public abstract class Hilt_WishFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {

    /**
     * volatile pairs with componentLock so the unsynchronized read in generatedComponent sees a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injectWish runs; a later onAttach, from either overload, therefore does not
     * inject again.
     */
    public boolean injected = false;

    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext
     * returns the wrapper even once the base context is null.
     */
    public boolean contextFixApplied;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper mWrapper = contextWrapper;
        // A null wrapper means this is the first attach and passes; otherwise the wrapper must
        // resolve to the same activity or checkState fails.
        Preconditions.checkState(mWrapper == null || FragmentComponentManager.findActivity(mWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            WishFragment_GeneratedInjector injector = (WishFragment_GeneratedInjector) generatedComponent();
            WishFragment fragment = (WishFragment) this;
            injector.injectWish();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            WishFragment_GeneratedInjector injector = (WishFragment_GeneratedInjector) generatedComponent();
            WishFragment fragment = (WishFragment) this;
            injector.injectWish();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Yields null before attach and after the base context is gone, unless the flag is set;
        // otherwise it returns the stored wrapper.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater mBaseInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(mBaseInflater, this));
    }

    /**
     * Only the first call creates the wrapper and reads the flag; later calls leave both
     * unchanged.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
