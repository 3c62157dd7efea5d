/*
 * Adds Hilt injection to a full-screen dialog base whose concrete subclass must be
 * SearchRecommendedTemplateDialog. On the first attach, the component manager is created lazily
 * and its component is cast to the dialog's injector, which is called once. getContext and
 * onGetLayoutInflater both hand out a fragment context wrapper, so code and views inside the
 * dialog resolve through that component. The default ViewModel factory is wrapped as well. The
 * shared state is the component manager, built under a lock, and the context wrapper, built once
 * by ensureContextWrapper from either onAttach overload or from getContext.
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

public abstract class Hilt_SearchRecommendedTemplateDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second null check under the lock stops two racing threads from each building a manager, so
     * all callers get one component.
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
        // Before attach the base context is null, so this returns null unless contextFixed is
        // true; in that case the wrapper built on an earlier attach keeps being returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's own factory to Hilt's helper, which returns the factory used for
        // this dialog's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped again so views inflated for the dialog reach the same
        // fragment component as getContext.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must point at the same activity; reattaching to a
        // different activity fails this check with IllegalStateException.
        final boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag limits injection to one run even if both onAttach overloads execute for the
        // same attach.
        if (!this.injected) {
            this.injected = true;
            final SearchRecommendedTemplateDialog_GeneratedInjector injector = (SearchRecommendedTemplateDialog_GeneratedInjector)this.generatedComponent();
            // Fails fast if this base class is not extended by SearchRecommendedTemplateDialog
            final SearchRecommendedTemplateDialog dialog = (SearchRecommendedTemplateDialog)this;
            injector.injectSearchRecommendedTemplateDialog();
        }
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final SearchRecommendedTemplateDialog_GeneratedInjector injector = (SearchRecommendedTemplateDialog_GeneratedInjector)this.generatedComponent();
            // Fails fast if this base class is not extended by SearchRecommendedTemplateDialog
            final SearchRecommendedTemplateDialog dialog = (SearchRecommendedTemplateDialog)this;
            injector.injectSearchRecommendedTemplateDialog();
        }
    }
    
    /**
     * Builds the wrapper only while it is null, and records contextFixed from the base context at
     * that same moment, so the flag and the wrapper are always set together.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
