/*
 * Adds dependency-injection hooks to an expand-collapse dialog fragment for work-plan approval. On
 * attach it builds a context wrapper, checks that a wrapper from an earlier attach belongs to the
 * same activity, and injects the fragment once. A lazily created component manager, guarded by
 * double-checked locking, provides the injector. getContext, the layout inflater and the default
 * view-model factory route through the wrapper or the component. Both onAttach overloads share
 * these fields, so the first one called does the one-time work.
 */
package com.ellavia.workplan.workplanRequestApproval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_WorkPlanApprovalFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Created once and reused; the Activity overload of onAttach compares its activity with the
     * incoming one.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Consulted by getContext when the base context is null.
     */
    public boolean contextFixEnabled;
    /**
     * volatile so the lock-free null check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second inject call when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = fragmentContextWrapper;



        // A wrapper from an earlier attach must point to the same activity; a different activity
        // makes checkState throw.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check so an existing wrapper is kept; on the first attach the wrapper is
        // created here.
        initContextWrapper();
        if (!injected) {
            // Set before injecting, so injection is never attempted twice.
            injected = true;
            // The cast throws ClassCastException unless this base is extended by
            // WorkPlanApprovalFragment.
            WorkPlanApprovalFragment fragment = (WorkPlanApprovalFragment) this;
            ((WorkPlanApprovalFragment_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // Same steps as the Activity overload minus the activity check.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            WorkPlanApprovalFragment fragment = (WorkPlanApprovalFragment) this;
            ((WorkPlanApprovalFragment_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets DefaultViewModelFactories build this fragment's view-model factory on top of the
        // superclass one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Creates the fragment context wrapper on first use and stores the getContext fix flag.
     */
    public final void initContextWrapper() {
        // Only the first call builds the wrapper and records the flag.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Two null checks, one without the lock and one inside it, create exactly one manager and
        // skip locking afterwards.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Nullable
    @Override
    public final Context getContext() {
        // A null base context with contextFixEnabled false returns null.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }

        // In every other case the wrapper is created if absent and returned.
        initContextWrapper();
        return fragmentContextWrapper;
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's context so views inflated for this fragment are tied to its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }}
