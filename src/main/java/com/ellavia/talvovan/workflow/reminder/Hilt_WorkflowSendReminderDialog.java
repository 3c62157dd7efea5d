/*
 * Connects a full-screen dialog to Hilt dependency injection. Attaching builds a Hilt context
 * wrapper around the host context, lazily creates the fragment component manager, and runs
 * injection once through the component cast to the dialog's injector. getContext and
 * onGetLayoutInflater hand out that wrapper, so code that resolves dependencies from the dialog's
 * context or its inflated views reaches the same component. The view model factory is also routed
 * through Hilt. State is shared across calls: the wrapper is built once, the injected flag guards
 * injection, and the manager is created at most once under a lock.
 */
package com.ellavia.talvovan.workflow.reminder;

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

public abstract class Hilt_WorkflowSendReminderDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Volatile so that a manager published inside the lock by one thread is seen fully built by
     * threads that read it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built on first need by initContextWrapper and then kept; onAttach(Activity) checks that its
     * activity matches any later host activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper; when true, getContext keeps returning the wrapper even
     * after the host context has become null.
     */
    public boolean contextFixed;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so a second onAttach call, through either overload, does not
     * inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must point at the same activity. Re-attaching to
        // another activity fails here because the wrapper and component were built around the
        // first one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after super.onAttach, which supplies the host context that the wrapper is built
        // from.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            WorkflowSendReminderDialog_GeneratedInjector injector = (WorkflowSendReminderDialog_GeneratedInjector) this.generatedComponent();
            // Only the concrete dialog may be injected
            WorkflowSendReminderDialog dialog = (WorkflowSendReminderDialog) this;
            injector.inject();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            WorkflowSendReminderDialog_GeneratedInjector injector = (WorkflowSendReminderDialog_GeneratedInjector) this.generatedComponent();
            // Only the concrete dialog may be injected
            WorkflowSendReminderDialog dialog = (WorkflowSendReminderDialog) this;
            injector.inject();
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked read skips the lock once the manager exists, and the second
        // read inside the lock stops two threads that both saw null from each creating a manager.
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
        // The host context is null before attach and after detach. In that case null is returned
        // unless contextFixed was set, and then the wrapper built earlier is returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt, which builds the factory used for this dialog's view
        // models from it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this dialog resolve Hilt
        // bindings through this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs only while no wrapper exists, so the wrapper and contextFixed reflect the host
            // context at the first call and are not refreshed on later attaches.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
