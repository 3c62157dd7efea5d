/*
 * Connects the HR remark bottom sheet, a BaseBottomSheetDialogFragment, to Hilt dependency
 * injection. On attach it wraps the context through initContext and obtains the component through
 * generatedComponent, then calls injectDialog once, as tracked by the injected flag. The
 * overridden getContext and onGetLayoutInflater hand the wrapper to callers and to inflation, and
 * getDefaultViewModelProviderFactory passes ViewModel creation to Hilt's fragment factory.
 */
package com.ellavia.inbox.details.hrNotification;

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

public abstract class Hilt_HrRemarkDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Stays null until initContext runs; from then on it is the context that getContext returns.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Copied once from the get-context fix flag; when it is false, getContext returns null while
     * the dialog is detached.
     */
    public boolean contextFixed;
    /**
     * Lazily created; volatile pairs with componentLock for double-checked locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a repeated attach from calling injectDialog again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper extraContextWrapper = contextWrapper;
        // The stored wrapper, if any, must point to the same activity; a different one means the
        // instance was kept across hosts, and checkState fails.
        Preconditions.checkState(
                extraContextWrapper == null
                        || FragmentComponentManager.findActivity(extraContextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        // Context setup happens first, so the wrapper is in place before the injector is fetched.
        initContext();
        if (!injected) {
            injected = true;
            HrRemarkDialog_GeneratedInjector injector = ((HrRemarkDialog_GeneratedInjector) generatedComponent());
            HrRemarkDialog dialog = (HrRemarkDialog) this;
            injector.injectDialog();
        }
    }

    /**
     * Repeats the wrap-then-inject sequence of the Activity overload, without the activity
     * comparison.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            HrRemarkDialog_GeneratedInjector injector = ((HrRemarkDialog_GeneratedInjector) generatedComponent());
            HrRemarkDialog dialog = (HrRemarkDialog) this;
            injector.injectDialog();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Skips locking once the manager exists; the second test inside the lock keeps creation to
        // a single instance.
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
        // A detached dialog yields null here unless the fix flag is disabled.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Only the first call builds the wrapper and reads the flag.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a wrapped context, so views created for the dialog resolve through the
        // fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
