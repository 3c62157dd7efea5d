/*
 * Connects the HR notification fragment, an ExpandCollapseDialogFragment, to Hilt dependency
 * injection. Attaching wraps the host context once and creates the FragmentComponentManager on
 * first demand. It then calls injectFragment through HrNotificationFragment_GeneratedInjector a
 * single time per instance. After that, getContext, onGetLayoutInflater and the default ViewModel
 * factory all route through the wrapper and the Hilt factory instead of the plain fragment
 * versions.
 */
package com.ellavia.inbox.details.hrNotification;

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

public abstract class Hilt_HrNotificationFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Built lazily by initContext and kept for the life of the instance.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the disabled-state of the get-context fix flag, read once in initContext; getContext
     * uses it to decide whether to return null while detached.
     */
    public boolean contextFixed;
    /**
     * Written once inside the synchronized block; volatile makes the unlocked first read in
     * generatedComponent see the finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against running injectFragment a second time when the instance is attached again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper extraContextWrapper = contextWrapper;
        // If this instance was already attached, the activity behind the stored wrapper must be
        // the one now passed in, or checkState rejects the attach.
        Preconditions.checkState(
                extraContextWrapper == null
                        || FragmentComponentManager.findActivity(extraContextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        // Runs ahead of injection so the wrapped context exists before generatedComponent is asked
        // for the injector.
        initContext();
        if (!injected) {
            injected = true;
            HrNotificationFragment_GeneratedInjector injector = ((HrNotificationFragment_GeneratedInjector) generatedComponent());
            HrNotificationFragment fragment = (HrNotificationFragment) this;
            injector.injectFragment();
        }
    }

    /**
     * Context overload: it wraps and injects like the Activity overload but skips the
     * same-activity comparison.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            HrNotificationFragment_GeneratedInjector injector = ((HrNotificationFragment_GeneratedInjector) generatedComponent());
            HrNotificationFragment fragment = (HrNotificationFragment) this;
            injector.injectFragment();
        }
    }

    public final void initContext() {
        // The first call creates the wrapper and reads the flag; every later call does nothing.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: only the thread that finds the field still null inside the lock
        // builds the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached and with the fix flag off, this returns null instead of the stale
        // wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        // Guarantees the wrapper exists even when getContext is called before any attach.
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory as the delegate so Hilt can supply dependencies to
        // ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's context so layouts inflated in this dialog fragment see the
        // fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
