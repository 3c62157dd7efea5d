/*
 * Connects a dialog fragment to Hilt dependency injection. On attach it builds a context wrapper
 * once and lazily creates a FragmentComponentManager. The first time either onAttach overload
 * runs, it calls injectFragment on the resulting component. getContext and onGetLayoutInflater
 * hand out contexts wrapped with this fragment, and the default ViewModel factory is routed
 * through Hilt.
 */
package com.ellavia.acknowledgement.handbook;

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

public abstract class Hilt_AckOfHrHandbookFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set together with contextWrapper; while false, getContext returns null whenever there is no
     * base context.
     */
    public boolean contextFixed;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injection so that repeated onAttach calls inject only once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // An existing wrapper must belong to this same Activity; attaching the instance to a
        // different Activity fails the state check.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is set up before generatedComponent is first called.
        initContextWrapper();
        if (!this.injected) {
            // The flag is set before injecting, so any later attach skips this block.
            this.injected = true;
            AckOfHrHandbookFragment_GeneratedInjector injector = (AckOfHrHandbookFragment_GeneratedInjector) generatedComponent();
            AckOfHrHandbookFragment fragment = (AckOfHrHandbookFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same injection step as the Activity overload; the shared flag stops whichever runs
        // second from repeating it.
        if (!this.injected) {
            this.injected = true;
            AckOfHrHandbookFragment_GeneratedInjector injector = (AckOfHrHandbookFragment_GeneratedInjector) generatedComponent();
            AckOfHrHandbookFragment fragment = (AckOfHrHandbookFragment) this;
            injector.injectFragment();
        }
    }

    public final void initContextWrapper() {
        // Runs once; later calls keep the first wrapper even if the base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads the flag from the same base context the wrapper was built from.
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two threads from each creating one.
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
        // Returns null while there is no base context unless contextFixed is set; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply ViewModels for this fragment, with the inherited factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here receive a context wrapped with this fragment, so they can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
