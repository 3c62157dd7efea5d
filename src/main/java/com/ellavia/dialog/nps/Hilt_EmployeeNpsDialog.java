/*
 * Adds Hilt injection to the bottom-sheet EmployeeNpsDialog base. The first onAttach wraps the
 * host context, lazily creates a FragmentComponentManager, and calls inject on the component cast
 * to EmployeeNpsDialog_GeneratedInjector. Afterwards getContext returns the wrapper, and
 * onGetLayoutInflater wraps the inflater so inflated views see this fragment's component. View
 * models come from Hilt's fragment factory layered over the superclass factory.
 */
package com.ellavia.dialog.nps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EmployeeNpsDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends BaseBottomSheetDialogFragment<BindingType,Vm>
        implements GeneratedComponentManager {
    /**
     * Created once by initContextWrapper; while non-null it anchors the check that a later attach
     * uses the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix together with the wrapper, and decides what getContext
     * returns after detach.
     */
    public boolean contextFixEnabled;
    /**
     * volatile so a thread that skips the lock in generatedComponent still sees a completely built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stops a second onAttach, from either overload, from injecting twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if an earlier wrapper belongs to a different activity, as
        // happens when the fragment is retained across activities.
        Preconditions.checkState(
                (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            // Set before inject, so the flag stays true even if injection does not complete.
            injected = true;
            EmployeeNpsDialog_GeneratedInjector injector = (EmployeeNpsDialog_GeneratedInjector) generatedComponent();
            EmployeeNpsDialog dialog = (EmployeeNpsDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            EmployeeNpsDialog_GeneratedInjector injector = (EmployeeNpsDialog_GeneratedInjector) generatedComponent();
            EmployeeNpsDialog dialog = (EmployeeNpsDialog) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read is the fast path, and the second read inside
        // the lock keeps two racing threads from each creating a manager.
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
    public final Context getContext() {
        // Once super.getContext() is null, the stale wrapper is withheld unless contextFixEnabled
        // is true.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        // Needed when getContext is called before onAttach has built the wrapper.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested from this dialog go through Hilt's fragment factory, with the
        // superclass factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Repeat calls do nothing; the first host context seen is the one that gets wrapped.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the superclass inflater so views inflated by this dialog get a context tied to
        // this fragment.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
