/*
 * Sets up the activity workflow full-screen dialog for Hilt. On first attach it wraps the host
 * context, lazily builds one FragmentComponentManager and runs the generated injector once.
 * getContext hands out the wrapped context, the layout inflater is built on it, and view models
 * are created through Hilt's fragment factory layered over the one from BaseFullScreenDialog.
 * contextWrapper, componentManager and the injected flag are the state these steps share.
 */
package com.ellavia.talvovan.activity_log;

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

public abstract class Hilt_ActivityWorkflowDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read when the
     * wrapper is made. getContext uses it to decide what to return once the fragment has no base
     * context.
     */
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the lazy creation in generatedComponent. componentManager is volatile, so a manager
     * set under this lock is seen by threads that skip the lock.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the existing one still wraps this same activity.
        // Attaching again to a different activity throws IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag keeps injection to one run per instance, whichever onAttach overload runs first
        // and however often attach repeats.
        if (!this.injected) {
            this.injected = true;
            ActivityWorkflowDialog_GeneratedInjector injector = (ActivityWorkflowDialog_GeneratedInjector) this.generatedComponent();
            // Fails early if this is not the concrete dialog being injected.
            ActivityWorkflowDialog dialog = (ActivityWorkflowDialog) this;
            injector.injectMembers();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ActivityWorkflowDialog_GeneratedInjector injector = (ActivityWorkflowDialog_GeneratedInjector) this.generatedComponent();
            ActivityWorkflowDialog dialog = (ActivityWorkflowDialog) this;
            injector.injectMembers();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test skips the lock once a manager exists, and the
        // inner one stops two threads that both saw null from each making a manager.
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
        // With no base context, null comes back unless the stored flag is true. Otherwise the
        // wrapper is made if needed and returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from the superclass is passed as the delegate for the fragment factory Hilt
        // builds.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is made only once, so later calls keep the first wrapper and flag even if
        // the base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see the wrapped context, not the plain one
        // from the superclass.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
