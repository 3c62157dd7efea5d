/*
 * Attaches a dependency component to a bottom sheet dialog fragment and injects the fragment once,
 * on its first onAttach. generatedComponent builds a FragmentComponentManager on first use and
 * casts its component to RaiseRequestBottomSheetDialog_GeneratedInjector. initContextWrapper wraps
 * the host context in a FragmentContextWrapper, which getContext then returns. onAttach has to run
 * first, because the wrapper and contextFixApplied are set only through initContextWrapper.
 */
package com.ellavia.tasks.widgets;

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

public abstract class Hilt_RaiseRequestBottomSheetDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager<Object> {
    /**
     * Written once under componentLock and read without it; volatile makes the unlocked null check
     * in generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context; when true,
     * getContext keeps returning the wrapper after the base context is gone.
     */
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before the injector runs, so injection happens once per instance even when both onAttach
     * overloads run.
     */
    public boolean injected;
    public final Object componentLock = new Object();

    public Hilt_RaiseRequestBottomSheetDialog() {
        injected = false;
    }

    /**
     * A wrapper kept from an earlier attach must resolve through findActivity to this same
     * activity, or checkState fails with the message below; a first attach has no wrapper yet and
     * passes.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        if (wrapper != null) {
            sameActivity = FragmentComponentManager.findActivity(wrapper) == activity;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            RaiseRequestBottomSheetDialog_GeneratedInjector injector = (RaiseRequestBottomSheetDialog_GeneratedInjector) generatedComponent();
            RaiseRequestBottomSheetDialog dialog = (RaiseRequestBottomSheetDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            RaiseRequestBottomSheetDialog_GeneratedInjector injector = (RaiseRequestBottomSheetDialog_GeneratedInjector) generatedComponent();
            RaiseRequestBottomSheetDialog dialog = (RaiseRequestBottomSheetDialog) this;
            injector.inject();
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two threads that both saw null from each building a manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    FragmentComponentManager manager = new FragmentComponentManager(this);
                    componentManager = manager;
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the base context is null, unless the flag is set; in every other case
        // it returns the shared wrapper, never the raw host context.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        Context context = contextWrapper;
        return context;
    }

    /**
     * Passes this fragment and the superclass default factory to
     * DefaultViewModelFactories.getFragmentFactory, whose factory serves ViewModels requested
     * without an explicit one.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The null check keeps the first wrapper for the life of the instance, and that wrapper is
     * what onAttach compares against on a later attach.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextWrapper = wrapper;
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Each call builds a fresh FragmentContextWrapper around the base inflater, separate from the
     * contextWrapper field.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater mBaseInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(mBaseInflater, this));
    }
}
