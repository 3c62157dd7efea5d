/*
 * On first attach the dialog fragment gets a wrapped context, a lazily built
 * FragmentComponentManager and one run of its generated injector. getContext and
 * onGetLayoutInflater then hand that wrapped context to the rest of the fragment. The steps share
 * the contextWrapper, componentManager and injected state, and each path that uses the wrapper
 * first calls ensureContextWrapper.
 */
package com.ellavia.talvovan.base;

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

/**
 * Base for EmptyTalvoVanDialogFragment that wires its injection, its wrapped context and its
 * view model factory.
 */
public abstract class Hilt_EmptyTalvoVanDialogFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Volatile, so a manager set inside the synchronized block in generatedComponent is seen by
     * threads that read it without taking componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injectMembers runs, so a second attach through either onAttach overload does not
     * inject again.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix.isFragmentGetContextFixDisabled result taken along with the
     * wrapper. Only getContext reads it.
     */
    public boolean contextFixApplied;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Re-attaching is allowed only to the activity the current wrapper was built on. Any other
        // activity fails this check with IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            EmptyTalvoVanDialogFragment_GeneratedInjector generatedInjector = ((EmptyTalvoVanDialogFragment_GeneratedInjector) generatedComponent());
            // Fails early if this is not the concrete fragment being injected.
            EmptyTalvoVanDialogFragment fragment = (EmptyTalvoVanDialogFragment) this;
            generatedInjector.injectMembers();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not check a previous wrapper against the new
        // context.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            EmptyTalvoVanDialogFragment_GeneratedInjector generatedInjector = ((EmptyTalvoVanDialogFragment_GeneratedInjector) generatedComponent());
            EmptyTalvoVanDialogFragment fragment = (EmptyTalvoVanDialogFragment) this;
            generatedInjector.injectMembers();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null test inside the lock stops two threads that both passed the first
            // test from each creating a manager.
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
        // Without a base context, null is returned unless the stored flag is true. Otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets the factory from BaseDialogFragment as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Both fields are set once, from the first base context. Later calls return without
        // touching them.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped so views inflated for this fragment see the component
        // context rather than the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
