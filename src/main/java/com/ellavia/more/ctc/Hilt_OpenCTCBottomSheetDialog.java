/*
 * Wires a bottom sheet dialog into Hilt dependency injection and serves as the base for
 * OpenCTCBottomSheetDialog. Both onAttach overloads build a fragment context wrapper on first use.
 * On the first attach only, they fetch the component through generatedComponent and call inject,
 * and the injected flag stops a second attach from injecting again. The component manager is
 * created once, under double-checked locking on lock. getContext and onGetLayoutInflater hand out
 * contexts wrapped by FragmentComponentManager, and the default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package com.ellavia.more.ctc;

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

public abstract class Hilt_OpenCTCBottomSheetDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {

    /**
     * Null until ensureContextWrapper first runs; after that the same wrapper is returned by
     * getContext and checked against the activity on later attaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read from the FragmentGetContextFix flag when the wrapper is built; when true, getContext
     * keeps returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextFixed;
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Keeps injection to a single run even though both onAttach overloads can run for the same
     * attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists from an earlier attach, the activity it wraps must be this
        // activity, otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Whichever overload runs first injects; the other sees the flag and skips.
        if (!injected) {
            injected = true;
            OpenCTCBottomSheetDialog_GeneratedInjector injector = (OpenCTCBottomSheetDialog_GeneratedInjector) generatedComponent();
            OpenCTCBottomSheetDialog dialog = (OpenCTCBottomSheetDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not compare the new host with the one
        // wrapped earlier.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            OpenCTCBottomSheetDialog_GeneratedInjector injector = (OpenCTCBottomSheetDialog_GeneratedInjector) generatedComponent();
            OpenCTCBottomSheetDialog dialog = (OpenCTCBottomSheetDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the parent inflater's context so views inflated by this dialog resolve injection
        // through this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once together with the wrapper, so how getContext behaves after detach stays
            // fixed for this instance.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached and the fix flag is false, return null rather than the wrapper around a
        // context the fragment no longer has.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's default factory so ViewModels obtained through it can be built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
