/*
 * Provides Hilt injection for a fragment on top of ExpandCollapseDialogFragment, passing its
 * binding and view-model type parameters through. Attach builds a context wrapper tied to this
 * fragment. The first attach then pulls the injector from the component manager and runs it, and a
 * flag prevents reruns. The component manager is created once, lazily and under a lock.
 * getContext, the inflater and the view-model factory all hand out Hilt-backed objects, so they
 * rely on that first attach.
 */
package com.ellavia.inbox.details;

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

public abstract class Hilt_SocialProfileFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Made once and then reused; onAttach(Activity) uses it to detect the fragment being attached
     * to another Activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is first
     * built, and read by getContext.
     */
    public boolean contextFixEnabled;

    /**
     * Volatile so the lock-free read in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Object locked only around the first creation of componentManager.
     */
    public final Object componentLock = new Object();


    /**
     * Turns true on the first attach and stays true.
     */
    public boolean injected = false;

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or when the old wrapper's Activity is this one; a
        // different Activity makes the check fail.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set first, so a nested or repeated attach does not run the injector again.
        if (!injected) {
            injected = true;
            SocialProfileFragment_GeneratedInjector injector = (SocialProfileFragment_GeneratedInjector) generatedComponent();
            SocialProfileFragment fragment = (SocialProfileFragment) this;
            injector.injectSocialProfileFragment();
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SocialProfileFragment_GeneratedInjector injector = (SocialProfileFragment_GeneratedInjector) generatedComponent();
            SocialProfileFragment fragment = (SocialProfileFragment) this;
            injector.injectSocialProfileFragment();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        // The unlocked test makes later calls cheap; the second test, under the lock, keeps racing
        // first calls from each creating a manager.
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
        // Null comes back only if the base fragment lacks a context while the flag is false;
        // otherwise the wrapper is ensured and returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Hilt's factory wraps the base factory, which serves as its fallback.
     */
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new fragment-bound wrapper is made for each inflater request, around the inflater the
        // base class returns.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
