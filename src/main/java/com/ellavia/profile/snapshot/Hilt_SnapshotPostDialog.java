/*
 * Adds Hilt injection to a full-screen dialog base for SnapshotPostDialog. Attaching, through
 * either overload, wraps the superclass context and then runs injectSnapshotPostDialog once on the
 * lazily created component, guarded by the injected flag. getContext returns the stored wrapper.
 * The inflater and the default view-model factory are wrapped around this fragment too.
 */
package com.ellavia.profile.snapshot;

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

public abstract class Hilt_SnapshotPostDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends BaseFullScreenDialog<BindingType, Vm>
        implements GeneratedComponentManager {
    /**
     * Wrapper around the superclass context. It is built by ensureContextWrapper and then kept for
     * the life of the instance.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix when the wrapper is made. A true value keeps getContext from
     * returning null after detach.
     */
    public boolean contextFixed;

    /**
     * Volatile because the first read in generatedComponent happens outside the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so a repeated or overloaded attach never injects twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

        // Throws when a wrapper from an earlier attach belongs to a different activity. The first
        // attach passes because the wrapper is null.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) ==
                activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // Depends on super.onAttach having run, so the base context is available to wrap.
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            SnapshotPostDialog_GeneratedInjector injector = (SnapshotPostDialog_GeneratedInjector) generatedComponent();
            SnapshotPostDialog dialog = (SnapshotPostDialog) this;
            injector.injectSnapshotPostDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SnapshotPostDialog_GeneratedInjector injector = (SnapshotPostDialog_GeneratedInjector) generatedComponent();
            SnapshotPostDialog dialog = (SnapshotPostDialog) this;
            injector.injectSnapshotPostDialog();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Once the manager exists, callers skip synchronisation entirely.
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
        // Return null if there is no super context.
        if (super.getContext() == null && !contextFixed) {
            // Without a superclass context or the flag, this reports null like a detached
            // fragment.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory in Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater on every call, so inflated views see a context tied to this fragment.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // Does nothing after the first success, which keeps the flag and wrapper paired.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
