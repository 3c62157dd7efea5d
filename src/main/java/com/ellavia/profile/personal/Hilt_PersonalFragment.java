package com.ellavia.profile.personal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.fragment.BaseFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for PersonalFragment. Both onAttach methods cast this to PersonalFragment, so every
 * concrete subclass must be one.
 */
public abstract class Hilt_PersonalFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager {

    /**
     * The Hilt component manager for this fragment.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The lock for managing componentManager instantiation.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Whether this fragment has already been injected.
     */
    public boolean injected = false;

    /**
     * The cached wrapped {@link Context} ({@link ViewComponentManager.FragmentContextWrapper} for the host {@link
     * Context}).
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Result of {@link FragmentGetContextFix} for the host context.
     */
    public boolean contextFixApplied;

    /**
     * Checks that the host did not change, sets up the context wrapper and injects once.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper existingWrapper = contextWrapper;
        // Passes only on the first attach, or when the cached wrapper still resolves to this
        // activity; initContextWrapper never replaces an existing wrapper.
        Preconditions.checkState(
                existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // Set before injecting, so a later attach never injects again, even if inject throws.
            injected = true;
            PersonalFragment_GeneratedInjector injector = (PersonalFragment_GeneratedInjector) generatedComponent();
            // Fails fast if this instance is not a PersonalFragment.
            PersonalFragment fragment = (PersonalFragment) this;
            injector.inject();
        }
    }

    /**
     * Sets up the context wrapper and injects once.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not check that the host is unchanged.
        initContextWrapper();
        if (!injected) {
            injected = true;
            PersonalFragment_GeneratedInjector injector = (PersonalFragment_GeneratedInjector) generatedComponent();
            // Fails fast if this instance is not a PersonalFragment.
            PersonalFragment fragment = (PersonalFragment) this;
            injector.inject();
        }
    }

    /**
     * Creates a {@link LayoutInflater} wrapped with a {@link ViewComponentManager.FragmentContextWrapper}.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater, not around the host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the context for the fragment. If the context has not been initialized yet, {@code null} will be returned.
     */
    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the flag is false. Otherwise it
        // returns the cached wrapper.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Built once, from whatever host context exists at that moment. The flag is read from that
        // same context.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wraps the default factory with Hilt's view model factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check and the volatile
        // field allow only one manager when threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
