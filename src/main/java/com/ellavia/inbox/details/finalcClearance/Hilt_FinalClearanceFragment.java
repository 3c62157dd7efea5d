/*
 * Base class that connects the final-clearance fragment to Hilt dependency injection. On attach it
 * wraps the host context, lazily builds a FragmentComponentManager, and calls injectFragment once
 * per instance, guarded by the injected flag. getContext and onGetLayoutInflater hand out a
 * FragmentContextWrapper instead of the raw context. getDefaultViewModelProviderFactory sends
 * ViewModel creation through Hilt's fragment factory. contextWrapper and contextFixed are valid
 * only after initContext has run, and getContext calls it itself.
 */
package com.ellavia.inbox.details.finalcClearance;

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

public abstract class Hilt_FinalClearanceFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends com.ellavia.inbox.details.InboxBindingFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Null until the first attach or getContext call; after that initContext never replaces it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when the get-context fix flag is disabled; getContext then keeps returning the existing
     * wrapper after super.getContext() turns null.
     */
    public boolean contextFixed;
    /**
     * Marked volatile so the double-checked locking in generatedComponent publishes a fully built
     * manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Held only while the first componentManager is being created.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper extraContextWrapper = contextWrapper;
        // A wrapper left over from an earlier attach must resolve to the same activity; otherwise
        // checkState fails and attaching stops here.
        Preconditions.checkState(
                extraContextWrapper == null
                        || FragmentComponentManager.findActivity(extraContextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        // Runs before the component lookup, so contextWrapper and contextFixed are already set
        // when injection happens.
        initContext();
        // Setting the flag before injecting means later attaches of the same instance skip
        // injection.
        if (!injected) {
            injected = true;
            FinalClearanceFragment_GeneratedInjector injector = ((FinalClearanceFragment_GeneratedInjector) generatedComponent());
            FinalClearanceFragment fragment = (FinalClearanceFragment) this;
            injector.injectFragment();
        }
    }

    /**
     * Same steps as the Activity overload but without the same-activity check, so that check runs
     * only when the platform calls the Activity overload.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            FinalClearanceFragment_GeneratedInjector injector = ((FinalClearanceFragment_GeneratedInjector) generatedComponent());
            FinalClearanceFragment fragment = (FinalClearanceFragment) this;
            injector.injectFragment();
        }
    }

    public final void initContext() {
        // Runs once: later calls leave both fields as they were first computed.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the unwrapped super context, not from the new wrapper.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer null test avoids taking the lock on every call; the inner test stops two
        // threads from each creating a manager.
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
        // With the fix flag off, a detached fragment reports no context, just as the unwrapped
        // getContext would.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so ViewModel creation goes through
        // Hilt's factory with that one behind it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped as well, so views inflated for this fragment resolve
        // through the fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
