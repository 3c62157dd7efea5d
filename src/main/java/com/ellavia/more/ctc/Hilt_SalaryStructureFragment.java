/*
 * Connects the salary structure fragment to Hilt dependency injection as the base for
 * SalaryStructureFragment. The first onAttach, through either overload, creates a context wrapper
 * and then injects through the component returned by generatedComponent. The injected flag stops a
 * second run. A single FragmentComponentManager is created lazily under lock and reused.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all hand out Hilt-wrapped
 * versions of what BaseFragment provides, so views and ViewModels created for this fragment reach
 * its component.
 */
package com.ellavia.more.ctc;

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

public abstract class Hilt_SalaryStructureFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager {

    /**
     * Stays null until the first attach calls ensureContextWrapper; the Activity overload of
     * onAttach then uses it to detect a different host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set once, with the wrapper; when true, getContext still returns the wrapper after the
     * fragment's own context is gone.
     */
    public boolean contextFixed;
    /**
     * Volatile so the unlocked check in generatedComponent cannot see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads may run for one attach, so this flag limits injection to one run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment that reattaches to another activity would carry a wrapper for the
        // old one; checkState throws in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The first overload to run injects and sets the flag; the second skips.
        if (!injected) {
            injected = true;
            SalaryStructureFragment_GeneratedInjector injector = (SalaryStructureFragment_GeneratedInjector) generatedComponent();
            SalaryStructureFragment fragment = (SalaryStructureFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before injection so getContext can hand it out from here on; no host
        // comparison is made in this overload.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SalaryStructureFragment_GeneratedInjector injector = (SalaryStructureFragment_GeneratedInjector) generatedComponent();
            SalaryStructureFragment fragment = (SalaryStructureFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context that resolves injection through this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lock only when the manager is still missing, and re-check inside so that only one
        // manager is ever created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Sampled when the wrapper is built; getContext's null-after-detach behaviour depends
            // on it.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, with the fix flag false, report no context instead of the stale wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps BaseFragment's default one so ViewModels obtained through
        // it can be created with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
