/*
 * Injects a full-screen dialog fragment once, on its first onAttach, through a component that
 * generatedComponent builds lazily and casts to MyWishFragment_GeneratedInjector.
 * initContextWrapper builds one FragmentContextWrapper around the host context. getContext returns
 * that wrapper, and a later onAttach(Activity) checks it against the new activity. The wrapper and
 * contextFixApplied are filled only through initContextWrapper, so getContext depends on an
 * earlier attach.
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

public abstract class Hilt_MyWishFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the lock-free null check in generatedComponent sees a completely built manager
     * written under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stores the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; if true,
     * getContext still returns the wrapper once the base context becomes null.
     */
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set to true before injectMyWish runs, so a second onAttach, from either overload, skips
     * injection.
     */
    public boolean injected;
    public final Object componentLock = new Object();

    public Hilt_MyWishFragment() {
        injected = false;
    }

    /**
     * If an earlier attach left a wrapper, findActivity on it must return this activity or
     * checkState fails; the first attach has no wrapper and passes.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        if (wrapper != null) {
            sameActivity = FragmentComponentManager.findActivity(wrapper) == activity;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!injected) {
            injected = true;
            MyWishFragment_GeneratedInjector injector = (MyWishFragment_GeneratedInjector) generatedComponent();
            MyWishFragment fragment = (MyWishFragment) this;
            injector.injectMyWish();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!injected) {
            injected = true;
            MyWishFragment_GeneratedInjector injector = (MyWishFragment_GeneratedInjector) generatedComponent();
            MyWishFragment fragment = (MyWishFragment) this;
            injector.injectMyWish();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    FragmentComponentManager manager = new FragmentComponentManager(this);
                    componentManager = manager;
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        this.initContextWrapper();
        Context context = this.contextWrapper;
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    /**
     * The null guard keeps the first wrapper, which is what a later onAttach(Activity) compares
     * against.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapper = wrapper;
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
