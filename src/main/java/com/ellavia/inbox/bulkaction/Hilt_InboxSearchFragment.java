/*
 * Base class for InboxSearchFragment that hooks Hilt injection into BaseVmFragment's lifecycle.
 * The first onAttach checks the activity, builds a wrapped context, creates the
 * FragmentComponentManager on demand and calls the component through
 * InboxSearchFragment_GeneratedInjector. The injected flag keeps that call to one run. Afterwards
 * getContext and onGetLayoutInflater supply the wrapped context, and view models are created
 * through Hilt's fragment factory.
 */
package com.ellavia.inbox.bulkaction;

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

public abstract class Hilt_InboxSearchFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseVmFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Lazily created under componentManagerLock; volatile so the unlocked null check is read
     * consistently across threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Wrapper around the host context. ensureFragmentContext builds it on first need, and later
     * calls keep the same instance.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

    /**
     * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled. When true, getContext
     * still returns the wrapper after the base context becomes null.
     */
    public boolean contextFixApplied;

    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so calling either onAttach overload again skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // The check passes on the first attach, when no wrapper exists yet, and on a repeat attach
        // only when the wrapper's activity matches the new one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureFragmentContext();
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() must return an object implementing InboxSearchFragment_GeneratedInjector, or
            // this cast throws.
            InboxSearchFragment_GeneratedInjector injector = (InboxSearchFragment_GeneratedInjector) generatedComponent();
            // Casting this to InboxSearchFragment throws ClassCastException for any other
            // subclass.
            InboxSearchFragment fragment = (InboxSearchFragment) Hilt_InboxSearchFragment.this;
            injector.injectInboxSearchFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureFragmentContext();
        if (!this.injected) {
            // Marking injected first means a failed injection is not attempted again on a later
            // attach.
            this.injected = true;
            InboxSearchFragment_GeneratedInjector injector = (InboxSearchFragment_GeneratedInjector) generatedComponent();
            InboxSearchFragment fragment = (InboxSearchFragment) Hilt_InboxSearchFragment.this;
            injector.injectInboxSearchFragment();
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless contextFixApplied is set.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureFragmentContext();
        return fragmentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflate views with a context that wraps the fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cast requires createContextWrapper to return a FragmentContextWrapper, or it throws.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureFragmentContext() {
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read only when the wrapper is first created, so this flag stays fixed after that.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock after creation, and the inner
        // check ensures one manager even when threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes the default factory through Hilt's fragment factory, which receives it as a
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
