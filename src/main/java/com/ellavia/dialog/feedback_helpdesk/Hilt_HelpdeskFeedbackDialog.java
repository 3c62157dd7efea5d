/*
 * Connects the helpdesk-feedback bottom-sheet dialog to Dagger Hilt. Unlike the two full-screen
 * dialogs, it sits on the bottom-sheet base class, again typed by binding and view model. The
 * first attach creates a context wrapper bound to this fragment and injects the dialog once,
 * through its lazily built component cast to the helpdesk injector interface. That wrapper then
 * backs getContext and the layout inflater, and the component feeds the default view-model
 * factory. Attaching the same instance to a second activity is rejected.
 */
package com.ellavia.dialog.feedback_helpdesk;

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

public abstract class Hilt_HelpdeskFeedbackDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager<Object> {
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean injected = false;
    /**
     * Guarded by componentLock and volatile, so only one manager is ever created and every thread
     * sees it.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no base context and contextFixApplied is false.
        // Otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the base class's factory as the delegate for view models the Hilt factory does not
        // handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Creates the wrapper only once; later attaches keep the first wrapper and the flag read
        // with it.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext uses this to decide what to return once the base context is gone.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.fragmentContextWrapper;
        // If a wrapper exists, its activity must be the one now attaching; a retained instance
        // moved to another activity throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Marks injection done before running it, so it happens once across both onAttach
        // overloads and repeated attaches.
        if (!this.injected) {
            this.injected = true;
            HelpdeskFeedbackDialog_GeneratedInjector injector = (HelpdeskFeedbackDialog_GeneratedInjector) generatedComponent();
            HelpdeskFeedbackDialog dialog = (HelpdeskFeedbackDialog) this;
            injector.injectHelpdeskFeedback();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            HelpdeskFeedbackDialog_GeneratedInjector injector = (HelpdeskFeedbackDialog_GeneratedInjector) generatedComponent();
            HelpdeskFeedbackDialog dialog = (HelpdeskFeedbackDialog) this;
            injector.injectHelpdeskFeedback();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component-aware context instead of the base
        // one.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
