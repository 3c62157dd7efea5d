/*
 * Abstract base that hooks a DetailFragment subclass into Hilt injection. Attaching builds a
 * fragment-scoped wrapper around the host context once, then, on the first attach only, casts the
 * component of a lazily created FragmentComponentManager to
 * OvertimeFragmentDialog_GeneratedInjector and calls inject. Afterwards getContext returns that
 * wrapper, onGetLayoutInflater inflates through it, and the default view model factory delegates
 * to Hilt's fragment factory.
 */
package com.ellavia.inbox.details.overtime;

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

public abstract class Hilt_OvertimeFragmentDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends com.ellavia.inbox.details.DetailFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Set by initializeComponentContext only while null, so every later attach keeps the first
     * wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    /**
     * Guards the first creation of componentManager so every caller shares one manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Stays true after the first injection, so a re-attach of the same instance skips inject.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // The existing wrapper's activity must match the activity now attaching; otherwise
        // checkState fails, since the wrapper is not rebuilt.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // Flag set before inject, so a second onAttach overload in the same attach returns early.
        this.injected = true;
        ((OvertimeFragmentDialog_GeneratedInjector) generatedComponent()).inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((OvertimeFragmentDialog_GeneratedInjector) generatedComponent()).inject();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Both reads use super.getContext, because this class's getContext returns the wrapper
            // and would be null before the first attach.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the lock is taken only while the manager
        // is still missing, and the inner check keeps it to a single instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With a host context, or with the fix flag set, the cached wrapper is returned; a
        // detached fragment without the flag gets null.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt on the wrapped context, so views inflated for this dialog see
        // the fragment wrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
