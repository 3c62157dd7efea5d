/*
 * Gives a full-screen dialog fragment one injection pass, on its first onAttach.
 * generatedComponent lazily creates a FragmentComponentManager whose component is cast to
 * NewMessageFragment_GeneratedInjector. initContextWrapper builds one FragmentContextWrapper over
 * the host context, and getContext returns that wrapper. The injected flag and the wrapper persist
 * across attaches of the same instance.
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

public abstract class Hilt_NewMessageFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
    /**
     * Published with volatile so a thread that skips the lock in generatedComponent never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled; true lets getContext return
     * the wrapper even after the base context goes null.
     */
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Flipped before injectNewMessage runs, keeping injection to one pass however many times
     * onAttach runs.
     */
    public boolean injected;
    public final Object componentLock = new Object();

    public Hilt_NewMessageFragment() {
        injected = false;
    }

    /**
     * On a reattach, a kept wrapper must map through findActivity to the incoming activity, or
     * checkState fails; with no wrapper yet the check passes.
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
            NewMessageFragment_GeneratedInjector injector = (NewMessageFragment_GeneratedInjector) generatedComponent();
            NewMessageFragment fragment = (NewMessageFragment) this;
            injector.injectNewMessage();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!injected) {
            injected = true;
            NewMessageFragment_GeneratedInjector injector = (NewMessageFragment_GeneratedInjector) generatedComponent();
            NewMessageFragment fragment = (NewMessageFragment) this;
            injector.injectNewMessage();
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
     * Builds the wrapper only while the field is null, so the first one survives for onAttach's
     * same-activity check and for getContext.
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
