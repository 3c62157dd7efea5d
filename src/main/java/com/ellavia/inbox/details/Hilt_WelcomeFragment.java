/*
 * Wires Hilt injection into a fragment on ExpandCollapseDialogFragment, passing through its
 * binding and view-model type parameters. Attach first sets up a context wrapper bound to this
 * fragment. Next, only on the first attach, it fetches the injector from a component manager built
 * lazily under a lock and runs it. Afterwards getContext and the layout inflater hand out wrapped
 * contexts, and the view-model factory goes through Hilt with the base factory behind it.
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

public abstract class Hilt_WelcomeFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Built once by ensureContextWrapper; later attaches compare its Activity with the new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled along with the wrapper, and
     * consulted by getContext.
     */
    public boolean contextFixEnabled;

    /**
     * Volatile so the lock-free read in generatedComponent is safe after creation.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used only to build componentManager the first time.
     */
    public final Object componentLock = new Object();


    /**
     * Becomes true on the first attach and is never reset.
     */
    public boolean injected = false;

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // No wrapper means a first attach and the check passes; otherwise the wrapper's Activity
        // must equal this one or the check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Marked before the injector runs, so a repeat attach skips it.
        if (!injected) {
            injected = true;
            WelcomeFragment_GeneratedInjector injector = (WelcomeFragment_GeneratedInjector) generatedComponent();
            WelcomeFragment fragment = (WelcomeFragment) this;
            injector.injectWelcomeFragment();
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            WelcomeFragment_GeneratedInjector injector = (WelcomeFragment_GeneratedInjector) generatedComponent();
            WelcomeFragment fragment = (WelcomeFragment) this;
            injector.injectWelcomeFragment();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        // The first null test avoids locking; the second, inside the lock, keeps a racing thread
        // from building a second manager.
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
        // Gives null only if the base fragment has no context and the flag is false; otherwise it
        // returns the ensured wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * The base factory becomes the fallback inside Hilt's fragment factory.
     */
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call around the base inflater, so inflated views can reach
        // this fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
