/*
 * Base class that attaches a dependency-injection component to the empty-helpdesk dialog fragment.
 * On attach it wraps the host context, then injects once through the generated component, which it
 * creates lazily and at most once under a lock. getContext and onGetLayoutInflater hand out that
 * wrapped context, and the default view-model factory is routed through the injection library, so
 * views and view models see the same component.
 */
package com.ellavia.helpdesk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EmptyHelpdeskDialogFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so a later onAttach call, from either overload, skips injection.
     */
    public boolean injected = false;

    /**
     * Creates the wrapper only once; later calls keep the first wrapper even if the fragment's
     * context changes.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // If a wrapper already exists it must belong to this same activity; attaching to a
        // different one fails the state check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        EmptyHelpdeskDialogFragment_GeneratedInjector injector = (EmptyHelpdeskDialogFragment_GeneratedInjector) generatedComponent();
        // Fails fast if this instance is not the concrete fragment.
        EmptyHelpdeskDialogFragment fragment = (EmptyHelpdeskDialogFragment) this;
        injector.injectEmptyHelpdeskDialogFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no same-activity check; it only ensures the wrapper and the one-time
        // injection.
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        EmptyHelpdeskDialogFragment_GeneratedInjector injector = (EmptyHelpdeskDialogFragment_GeneratedInjector) generatedComponent();
        // Fails fast if this instance is not the concrete fragment.
        EmptyHelpdeskDialogFragment fragment = (EmptyHelpdeskDialogFragment) this;
        injector.injectEmptyHelpdeskDialogFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from each creating one.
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
        // With no host context and contextFixEnabled false, returns null instead of wrapping a
        // null context.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater's context with this fragment so inflated views get the
        // component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
