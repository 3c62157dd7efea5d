/*
 * Adds Hilt injection to ZalbeNiaCardDetails, a BaseFullScreenDialog. The first attach builds a
 * context wrapper and injects the members through an injector supplied by a
 * FragmentComponentManager created lazily; a flag keeps injection to one run per instance. The
 * wrapper then backs getContext and the layout inflater, and Hilt's factory backs view models.
 */
package com.ellavia.travel.approval;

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
 * Every instance must be a ZalbeNiaCardDetails, because onAttach casts this to that type.
 * Injection, the wrapped context and the view-model factory are prepared here for the subclass.
 */
public abstract class Hilt_ZalbeNiaCardDetails<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Filled in by generatedComponent on demand; being volatile, together with the lock there, it
     * makes the manager visible to other threads only once fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Created once by ensureComponentContext and returned by getContext from then on, except when
     * getContext returns null.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextFixApplied;
    /**
     * Guards both onAttach overloads; since it is never reset, a reattached instance is not
     * injected again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Only a first attach or a reattach to the same activity passes; otherwise the check fails
        // with the stated message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ZalbeNiaCardDetails_GeneratedInjector injector = (ZalbeNiaCardDetails_GeneratedInjector) generatedComponent();
            ZalbeNiaCardDetails details = (ZalbeNiaCardDetails) this;
            injector.injectCardDetails();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ZalbeNiaCardDetails_GeneratedInjector injector = (ZalbeNiaCardDetails_GeneratedInjector) generatedComponent();
            ZalbeNiaCardDetails details = (ZalbeNiaCardDetails) this;
            injector.injectCardDetails();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is taken only while the manager is still null, and the repeated test inside
            // stops a second manager from being made.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before attach with the flag false this returns null; once attached it returns
        // the wrapper.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Derived from the base context at the time the wrapper is made and not refreshed
            // later.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
