/*
 * Adds Hilt injection to PerformanceReviewFragment on top of ExpandCollapseDialogFragment, passing
 * its binding and view-model type parameters through unchanged. Either onAttach overload first
 * makes sure a wrapped context exists. Then, once per instance, it fetches the component from a
 * FragmentComponentManager created on first demand and calls inject. That wrapped context is what
 * getContext returns and what inflated layouts see, and the ViewModel factory defaults to Hilt's.
 */
package com.ellavia.performancereview;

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

public abstract class Hilt_PerformanceReviewFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm>
        implements GeneratedComponentManager {

    /**
     * Written only inside the lock in generatedComponent; volatile makes the unlocked null check
     * see a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Set once injection has run, so it happens only once.
    public boolean injected = false;

    /**
     * Null until ensureContextWrapper first runs and reused from then on, so it keeps wrapping the
     * context of the first host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixApplied;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards against reattaching the same instance to another activity: the cached wrapper
        // would still hold the first one, so the mismatch fails with IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PerformanceReviewFragment_GeneratedInjector injector =
                    (PerformanceReviewFragment_GeneratedInjector) generatedComponent();
            PerformanceReviewFragment fragment = (PerformanceReviewFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no host check; the injected flag it shares with onAttach(Activity)
        // stops a second inject when both run.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PerformanceReviewFragment_GeneratedInjector injector =
                    (PerformanceReviewFragment_GeneratedInjector) generatedComponent();
            PerformanceReviewFragment fragment = (PerformanceReviewFragment) this;
            injector.inject();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
        // Returns null while unattached unless the flag set in ensureContextWrapper is true; in
        // that case the wrapper stays available.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt, which wraps it so the default provider can supply
        // injected ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both values come from super.getContext(), the unwrapped host context; calling this
            // class's getContext here would recurse back into this method while the wrapper is
            // null.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's own context on every call, so views inflated for this fragment
        // resolve to a FragmentContextWrapper tied to it.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
