/*
 * Hooks MinutesOfMeetingFragment into Hilt. On attach it wraps the platform context in a
 * FragmentContextWrapper, builds a FragmentComponentManager on first use and runs the injector
 * obtained from it a single time. getContext hands out the wrapper, and onGetLayoutInflater wraps
 * the inflater's context in the same way. Both attach overloads call ensureContextWrapper before
 * injecting, and the injected flag stops a second injection on re-attach.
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

public abstract class Hilt_MinutesOfMeetingFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

    /**
     * Null until ensureContextWrapper first runs, after which nothing here resets it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set at the same time as contextWrapper; while still false, getContext returns null whenever
     * the platform context is null.
     */
    public boolean contextFixEnabled;

    /**
     * Volatile so that the unlocked check in generatedComponent never observes a partly built
     * manager from another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injection starts and never cleared here, so every later attach skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // An existing wrapper must belong to the activity being attached; attaching to another
        // activity fails here, since the wrapper is tied to the first one.
        Preconditions.checkState((wrapper == null) || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // generatedComponent's result is cast to this fragment's injector interface.
            MinutesOfMeetingFragment_GeneratedInjector injector = (MinutesOfMeetingFragment_GeneratedInjector) generatedComponent();
            MinutesOfMeetingFragment fragment = (MinutesOfMeetingFragment) this;
            injector.injectMinutesOfMeetingFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not compare the existing wrapper's activity
        // before reusing it.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            MinutesOfMeetingFragment_GeneratedInjector injector = (MinutesOfMeetingFragment_GeneratedInjector) generatedComponent();
            MinutesOfMeetingFragment fragment = (MinutesOfMeetingFragment) this;
            injector.injectMinutesOfMeetingFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test ensures only one manager is created.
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
        // A missing platform context gives null unless contextFixEnabled is true, in which case
        // the existing wrapper is still returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    /** This onGetLayoutInflater method affects all subclasses of Hilt_MinutesOfMeetingFragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped with this fragment, so views inflated through it can
        // reach the fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    /** This getDefaultViewModelProviderFactory method affects all subclasses of Hilt_MinutesOfMeetingFragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory serves as the fallback inside the returned factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext for the raw platform context, because this class's getContext
            // returns the wrapper itself.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
