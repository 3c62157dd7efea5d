/*
 * Gives a bottom-sheet dialog its Hilt setup: a fragment component created on first use, a context
 * wrapper bound to this fragment, and injection that runs once when the dialog first attaches.
 * Both onAttach overloads build the wrapper through ensureContextWrapper before asking
 * generatedComponent for the injector, so the wrapper exists by the time injection starts.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all return versions
 * routed through this fragment's component.
 */
package com.ellavia.dialog.mood;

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

public abstract class Hilt_MoodBottomSheetDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Volatile for the lock-free first read in generatedComponent; it is written only while
     * holding lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Flipped before inject is called, so a second onAttach call in the same lifetime skips
     * injection.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Checked twice, outside and inside lock, so concurrent first callers share one
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only while the host context is null and contextFixApplied is false;
        // that flag is set together with the wrapper, so a true flag means there is a wrapper to
        // return.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Guards against reuse across activities: a wrapper kept from an earlier attach must
        // belong to the activity now passed in.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MoodBottomSheetDialog_GeneratedInjector moodBottomSheetDialog_GeneratedInjector = (MoodBottomSheetDialog_GeneratedInjector) generatedComponent();
            MoodBottomSheetDialog moodBottomSheetDialog = (MoodBottomSheetDialog) this;
            moodBottomSheetDialog_GeneratedInjector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that the Hilt
        // factory does not cover.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the unwrapped host context when the wrapper is created, and never updated
            // afterwards.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Makes a fresh wrapper on each call instead of using the cached contextWrapper, because
        // the base here is the inflater's own context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MoodBottomSheetDialog_GeneratedInjector moodBottomSheetDialog_GeneratedInjector = (MoodBottomSheetDialog_GeneratedInjector) generatedComponent();
            MoodBottomSheetDialog moodBottomSheetDialog = (MoodBottomSheetDialog) this;
            moodBottomSheetDialog_GeneratedInjector.inject();
        }
    }
}
