/*
 * Hooks a full-screen dialog into Hilt injection. On attach it wraps the host context in a Hilt
 * fragment wrapper, creates the component manager on first request, and injects once through the
 * component cast to the dialog's injector. The same wrapper is returned by getContext and given to
 * the layout inflater, so dependencies looked up from the dialog or its views come from one
 * component. View models are created through a factory that Hilt builds from the default one. The
 * wrapper, the injected flag and the lazily created manager are state shared by all these calls.
 */
package com.ellavia.talvovan.wysiwyg;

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

public abstract class Hilt_WYSIWYGDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Volatile so that other threads see a fully built manager once it has been assigned inside
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by initContextWrapper; the Activity overload of onAttach uses it to detect a
     * change of host activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Recorded when the wrapper is built; when true, getContext returns the wrapper even after the
     * host context is gone.
     */
    public boolean contextFixed;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting, so whichever onAttach overload runs second skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Any existing wrapper must belong to the activity now attaching. A different activity
        // fails the check because the wrapper and component are tied to the first activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Must follow super.onAttach so that the host context exists when the wrapper is built.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            WYSIWYGDialog_GeneratedInjector injector = (WYSIWYGDialog_GeneratedInjector) this.generatedComponent();
            // Only the concrete dialog may be injected
            WYSIWYGDialog dialog = (WYSIWYGDialog) this;
            injector.inject();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            WYSIWYGDialog_GeneratedInjector injector = (WYSIWYGDialog_GeneratedInjector) this.generatedComponent();
            // Only the concrete dialog may be injected
            WYSIWYGDialog dialog = (WYSIWYGDialog) this;
            injector.inject();
        }

    }

    @Override
    public final Object generatedComponent() {
        // The outer null test avoids locking once the manager exists, and the inner one stops two
        // racing threads from each creating a manager.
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
        // With no host context, null is returned unless contextFixed is set, in which case the
        // earlier wrapper is still handed out.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to Hilt, which returns the factory actually used for this
        // dialog's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see the Hilt wrapper as their context and resolve
        // bindings through this dialog.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Guarded by the null check, so the wrapper and contextFixed come from the host
            // context at the first call only.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
