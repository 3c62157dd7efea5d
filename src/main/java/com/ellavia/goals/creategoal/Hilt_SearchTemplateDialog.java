/*
 * Adds Hilt injection to a full-screen dialog base that only SearchTemplateDialog may extend. It
 * works like the recommended-template variant. The first onAttach creates a
 * FragmentComponentManager under a lock, casts its component to
 * SearchTemplateDialog_GeneratedInjector and invokes it once, guarded by the injected flag.
 * Context lookups and layout inflation go through a FragmentContextWrapper, so everything the
 * dialog creates sees the fragment-scoped component. ensureContextWrapper builds that wrapper
 * lazily and fixes contextFixed at the same time.
 */
package com.ellavia.goals.creategoal;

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

public abstract class Hilt_SearchTemplateDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * The component manager is created at most once per dialog instance; the volatile field plus
     * the recheck inside the synchronized block make concurrent first calls agree on one instance.
     */
    @Override
    public final Object generatedComponent() {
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
        // A null base context means the dialog is not attached; null is returned then, except when
        // contextFixed keeps the already-built wrapper alive.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory delegates to the default factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Without this wrapping, inflated views would see the plain host context instead of the
        // injecting wrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A retained dialog reattached to a new activity would keep a wrapper tied to the old
        // activity, so the state check rejects it.
        final boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag is set before the injector runs, so a second onAttach call does not inject
        // twice.
        if (!this.injected) {
            this.injected = true;
            final SearchTemplateDialog_GeneratedInjector injector = (SearchTemplateDialog_GeneratedInjector)this.generatedComponent();
            // Fails fast if this base class is not extended by SearchTemplateDialog
            final SearchTemplateDialog dialog = (SearchTemplateDialog)this;
            injector.injectSearchTemplateDialog();
        }
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final SearchTemplateDialog_GeneratedInjector injector = (SearchTemplateDialog_GeneratedInjector)this.generatedComponent();
            // Fails fast if this base class is not extended by SearchTemplateDialog
            final SearchTemplateDialog dialog = (SearchTemplateDialog)this;
            injector.injectSearchTemplateDialog();
        }
    }
    
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() on purpose: calling this class's getContext here would
            // recurse back into ensureContextWrapper.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
