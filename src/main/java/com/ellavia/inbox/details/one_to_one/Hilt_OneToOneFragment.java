/*
 * Abstract base that hooks an expand-collapse dialog fragment into Hilt injection. Each attach
 * calls initializeComponentContext, which wraps the host context only the first time. The first
 * attach then gets the component from a lazily built FragmentComponentManager, casts it to
 * OneToOneFragment_GeneratedInjector and calls inject. The wrapped context is what getContext
 * returns and what onGetLayoutInflater inflates with, and view models are created through Hilt's
 * fragment factory.
 */
package com.ellavia.inbox.details.one_to_one;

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

public abstract class Hilt_OneToOneFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is first built; lets getContext keep returning
     * the wrapper after detach.
     */
    public boolean disableGetContextFix;
    /**
     * Lock for the first creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Injection runs once per instance; this flag is set before inject is called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Re-attaching to a different activity than the one behind the existing wrapper fails
        // checkState, as the old wrapper would still point at the previous activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // Setting the flag first means that if the Activity overload runs after the Context
        // overload for the same attach, it does not inject a second time.
        this.injected = true;
        ((OneToOneFragment_GeneratedInjector) generatedComponent()).inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((OneToOneFragment_GeneratedInjector) generatedComponent()).inject();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext for the host's context; calling this class's getContext here
            // would return the wrapper being built.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner one keeps two racing
        // first calls from building two managers.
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
        // Returns null while detached unless the fix flag is set, in which case the wrapper cached
        // from an earlier attach is returned.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context makes inflated views see this fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
