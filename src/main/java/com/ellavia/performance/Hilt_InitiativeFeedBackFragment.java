/*
 * Hooks InitiativeFeedBackFragment into Hilt. On attach it wraps the fragment's platform context
 * in a FragmentContextWrapper, lazily builds a FragmentComponentManager and runs the injector
 * obtained from it, once only. getContext hands out that wrapper, and onGetLayoutInflater wraps
 * the inflater's context the same way. ensureContextWrapper runs before injection in both attach
 * overloads, and the injected flag keeps a later attach from injecting again.
 */
package com.ellavia.performance;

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

public abstract class Hilt_InitiativeFeedBackFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

    /**
     * Stays null until ensureContextWrapper first runs; nothing here clears it afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Assigned together with contextWrapper; until then it is false, so getContext returns null
     * while the platform context is null.
     */
    public boolean contextFixEnabled;

    /**
     * Volatile so that the unlocked null test in generatedComponent sees a fully constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injector runs and never cleared here, so repeated attaches inject only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // When a wrapper already exists it must belong to this same activity; attaching to a
        // different activity fails here, because the existing wrapper is bound to the first one.
        Preconditions.checkState((wrapper == null) || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component built by generatedComponent is cast to this fragment's injector
            // interface.
            InitiativeFeedBackFragment_GeneratedInjector injector = (InitiativeFeedBackFragment_GeneratedInjector) generatedComponent();
            InitiativeFeedBackFragment fragment = (InitiativeFeedBackFragment) this;
            injector.injectInitiativeFeedBackFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check and reuses whatever wrapper already exists.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            InitiativeFeedBackFragment_GeneratedInjector injector = (InitiativeFeedBackFragment_GeneratedInjector) generatedComponent();
            InitiativeFeedBackFragment fragment = (InitiativeFeedBackFragment) this;
            injector.injectInitiativeFeedBackFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test keeps the common path free of the lock, and the
        // inner test stops two threads from each creating a manager.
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
        // When the platform context is gone, the wrapper is still returned if contextFixEnabled is
        // true; otherwise the fragment reports null.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    /** This onGetLayoutInflater method affects all subclasses of Hilt_InitiativeFeedBackFragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the base inflater's context with this fragment lets views inflated through it
        // reach the fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    /** This getDefaultViewModelProviderFactory method affects all subclasses of Hilt_InitiativeFeedBackFragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's default factory is passed in as the fallback that the returned factory
        // wraps.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built from super.getContext, the unwrapped platform context, because this class's
            // own getContext returns the wrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
