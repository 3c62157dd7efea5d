/*
 * Base for a bottom-sheet dialog fragment that sets up dependency injection on first attach. Both
 * onAttach overloads call initContext to wrap the host context, then cast the lazily built
 * component to AlarmPermissionDialog_GeneratedInjector and inject once, guarded by injected.
 * getContext and onGetLayoutInflater expose the wrapped context so inflated views and lookups
 * resolve through the fragment's component, and the default ViewModel factory goes through
 * DefaultViewModelFactories.
 */
package com.ellavia.notification;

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

public abstract class Hilt_AlarmPermissionDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager<Object> {

    // ContextWrapper or null
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Filled in initContext from FragmentGetContextFix; when true, getContext returns the wrapper
     * even after super.getContext() turns null.
     */
    public boolean needsContextFix;

    /**
     * Volatile so a non-null value read outside the lock refers to a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting so the second attach callback, or a reattach, does not inject twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Allows a first attach or a reattach to the same activity; a different activity fails
        // because the cached wrapper is tied to the first.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            // The component must implement this injector interface or the cast throws
            // ClassCastException.
            AlarmPermissionDialog_GeneratedInjector injector = (AlarmPermissionDialog_GeneratedInjector)generatedComponent();
            AlarmPermissionDialog dialog = (AlarmPermissionDialog)this;
            injector.injectAlarmPermissionDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            AlarmPermissionDialog_GeneratedInjector injector = (AlarmPermissionDialog_GeneratedInjector)generatedComponent();
            AlarmPermissionDialog dialog = (AlarmPermissionDialog)this;
            injector.injectAlarmPermissionDialog();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner test keeps two racing threads from each creating a
        // manager.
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
        // While detached, null is returned unless the fix flag is set; otherwise the wrapper is
        // built if needed and returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Creates the wrapper and reads the flag once; later calls keep them unchanged.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views in the bottom sheet resolve through the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
