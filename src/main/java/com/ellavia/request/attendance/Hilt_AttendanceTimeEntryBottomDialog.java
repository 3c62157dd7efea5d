/*
 * Base class that connects the attendance time-entry dialog to Hilt dependency injection. Both
 * onAttach overloads first wrap the host context. On the first attach only, they cast the lazily
 * created fragment component to the injector interface and call injectDialog. getContext and
 * onGetLayoutInflater hand out Hilt's wrapped context, and the default ViewModel factory is
 * replaced by Hilt's fragment factory.
 */
package com.ellavia.request.attendance;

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

public abstract class Hilt_AttendanceTimeEntryBottomDialog<BindingType extends ViewDataBinding,
        Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

    /**
     * Created lazily in generatedComponent under componentLock; volatile lets the unlocked null
     * check see a fully published instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a later attach through either onAttach overload does not inject a
     * second time.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when the getContext fix is disabled; getContext then returns the wrapper even after the
     * fragment has lost its host context.
     */
    public boolean contextFixed;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails if an existing wrapper belongs to a different activity than the one now attaching,
        // which happens when the fragment outlives its host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AttendanceTimeEntryBottomDialog_GeneratedInjector injector = (AttendanceTimeEntryBottomDialog_GeneratedInjector) generatedComponent();
            AttendanceTimeEntryBottomDialog dialog = (AttendanceTimeEntryBottomDialog) this;
            injector.injectDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AttendanceTimeEntryBottomDialog_GeneratedInjector injector = (AttendanceTimeEntryBottomDialog_GeneratedInjector) generatedComponent();
            AttendanceTimeEntryBottomDialog dialog = (AttendanceTimeEntryBottomDialog) this;
            injector.injectDialog();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only once from the raw host context, and later calls reuse it, so the wrapper
            // stays tied to the first host.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // With the fix enabled, a fragment without a host context reports null like a plain
        // fragment; otherwise the wrapper is returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that ViewModels created for this dialog can be supplied
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Re-wraps the superclass inflater so that views inflated for this dialog resolve their
        // context through the fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
