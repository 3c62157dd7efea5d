/*
 * Adds Hilt injection to an expand/collapse dialog fragment. On attach, the fragment wraps its
 * host context and lazily builds a FragmentComponentManager. It then casts that manager's
 * component to the matching injector interface and calls inject once. After that, getContext and
 * onGetLayoutInflater hand out wrapped contexts tied to this fragment, and ViewModel creation goes
 * through Hilt's factory.
 */
package com.ellavia.inbox.details.resume_shortlist;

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

public abstract class Hilt_ResumeShortlistingFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * every thread that reads it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before inject runs, so whichever onAttach overload runs first injects and any later
     * attach skips it.
     */
    public boolean injected;
    /**
     * Read once when the wrapper is built; when true, getContext keeps returning the wrapper after
     * the base context is gone.
     */
    public boolean needsContextFix;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();

    public Hilt_ResumeShortlistingFragment() {
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built over one activity cannot be reused with another, so attaching to a
        // different activity fails here rather than leaking the first host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Fails fast if this is not a ResumeShortlistingFragment
            ResumeShortlistingFragment fragment = (ResumeShortlistingFragment) this;
            ((ResumeShortlistingFragment_GeneratedInjector) generatedComponent())
                    .inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Fails fast if this is not a ResumeShortlistingFragment
            ResumeShortlistingFragment fragment = (ResumeShortlistingFragment) this;
            ((ResumeShortlistingFragment_GeneratedInjector) generatedComponent())
                    .inject();
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the flag false this returns null; otherwise the wrapper is built on
        // demand and the same instance is returned on every call.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so Hilt can supply ViewModels from
        // this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag, which is why onAttach checks
        // the activity before calling this.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two threads racing here still create only one manager.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context, so views inflated by this fragment reach the
        // fragment's component instead of only the activity's.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
