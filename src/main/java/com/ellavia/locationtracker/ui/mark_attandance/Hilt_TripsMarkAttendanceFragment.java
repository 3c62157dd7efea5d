/*
 * Base class that wires Hilt injection into the lifecycle of the attendance full-screen dialog. On
 * attach, ensureContext wraps the host context once; then generatedComponent lazily builds a
 * FragmentComponentManager, and the injector runs only once, guarded by the injected flag.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views
 * reach this fragment's component. getDefaultViewModelProviderFactory sends view model creation
 * through Hilt's factory. super.onAttach must run before ensureContext, because the wrapper is
 * built from super.getContext().
 */
package com.ellavia.locationtracker.ui.mark_attandance;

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

public abstract class Hilt_TripsMarkAttendanceFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Built lazily by generatedComponent under componentLock; volatile so the unlocked null check
     * only sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by ensureContext and kept across later attaches; onAttach(Activity) compares
     * its activity with the newly attached one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set in ensureContext from isFragmentGetContextFixDisabled; while true, getContext keeps
     * returning the wrapper even when super.getContext() is null.
     */
    public boolean hasContextFix;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so a later attach through either onAttach overload skips
     * injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must belong to this same activity; a different
        // activity means the instance outlived its host, and checkState then fails with the
        // message below.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            TripsMarkAttendanceFragment_GeneratedInjector injector = (TripsMarkAttendanceFragment_GeneratedInjector) generatedComponent();
            // verifies this is the concrete fragment type
            TripsMarkAttendanceFragment fragment = (TripsMarkAttendanceFragment) this;
            injector.injectMarkAttendance();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not check that an earlier wrapper matches
        // the new context.
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            TripsMarkAttendanceFragment_GeneratedInjector injector = (TripsMarkAttendanceFragment_GeneratedInjector) generatedComponent();
            // verifies this is the concrete fragment type
            TripsMarkAttendanceFragment fragment = (TripsMarkAttendanceFragment) this;
            injector.injectMarkAttendance();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the first caller creates the single manager, and later callers
        // skip the lock entirely.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // hasContextFix stays false until ensureContext runs, so a fragment that is not attached
        // reports null, as a plain Fragment would.
        if (super.getContext() == null && !this.hasContextFix) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the base class's default factory and keeps it as the delegate for
        // view models it does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater's context with this fragment, so views inflated here can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            // Reached after super.onAttach, so super.getContext() is the host context here; the
            // wrapper is made once and never replaced, even on a later attach.
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
