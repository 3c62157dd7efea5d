/*
 * Adds Hilt injection to a full-screen dialog base class. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context and layout inflater in Hilt's fragment
 * context wrapper, and sends default ViewModel creation through Hilt's factory. On attach, the
 * code runs in a fixed order: check that the host activity has not changed, build the context
 * wrapper, then inject once through the component cast to LinkedinPostDialog_GeneratedInjector.
 */
package com.ellavia.linkedin;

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

public abstract class Hilt_LinkedinPostDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Computed together with the wrapper; when true, getContext still returns the wrapper after
     * the base fragment's context has become null.
     */
    public boolean fixContext;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check under componentLock stops two racing threads
        // from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and fixContext false, for example before attach, this returns null
        // as the base fragment would, instead of building a wrapper around nothing.
        if (super.getContext() == null && !this.fixContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // Passes on the first attach, when there is no wrapper yet, or when the existing wrapper's
        // activity is this one; attaching to a different activity fails the check with the message
        // below.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads reach this guard, and the flag is set before injecting, so
        // injection happens at most once per instance.
        if (!this.injected) {
            this.injected = true;
            LinkedinPostDialog_GeneratedInjector injector = (LinkedinPostDialog_GeneratedInjector) generatedComponent();
            LinkedinPostDialog dialog = (LinkedinPostDialog) this;
            injector.injectLinkedinPostDialog();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            LinkedinPostDialog_GeneratedInjector injector = (LinkedinPostDialog_GeneratedInjector) generatedComponent();
            LinkedinPostDialog dialog = (LinkedinPostDialog) this;
            injector.injectLinkedinPostDialog();
        }
    }

    public final void initContextWrapper() {
        // Guarded so the wrapper and fixContext are computed only once; every later call,
        // including after detach, reuses them.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.fixContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
