/*
 * Adds Hilt injection on top of BaseFullScreenDialog for ProfileSubmitCommentDialog and keeps its
 * binding and view model type parameters. On attach, ensureContextWrapper wraps the host context
 * for this dialog once. Then, only on the first attach, generatedComponent supplies the component
 * and its injection call runs. The component is made lazily by a single FragmentComponentManager.
 * getContext and onGetLayoutInflater return contexts wrapped for this dialog, and
 * getDefaultViewModelProviderFactory delegates to Hilt's fragment factory. All state lives in
 * public fields of each instance that these methods share.
 */
package com.ellavia.profile;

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

public abstract class Hilt_ProfileSubmitCommentDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager so that threads racing in generatedComponent build only
     * one manager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes when nothing is wrapped yet or when the wrapper's activity is the one attaching
        // now; otherwise checkState fails and the attach stops.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            // Marked before injection, so a second onAttach call skips this block.
            this.injected = true;
            ProfileSubmitCommentDialog_GeneratedInjector injector = (ProfileSubmitCommentDialog_GeneratedInjector) generatedComponent();
            // The cast throws ClassCastException unless this instance is a
            // ProfileSubmitCommentDialog.
            ProfileSubmitCommentDialog dialog = (ProfileSubmitCommentDialog) this;
            injector.injectSubmitCommentDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ProfileSubmitCommentDialog_GeneratedInjector injector = (ProfileSubmitCommentDialog_GeneratedInjector) generatedComponent();
            ProfileSubmitCommentDialog dialog = (ProfileSubmitCommentDialog) this;
            injector.injectSubmitCommentDialog();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock, because another thread may have created the
                // manager between the first check and entering the block.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater from the superclass, so views inflated for this dialog get a context
        // tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
