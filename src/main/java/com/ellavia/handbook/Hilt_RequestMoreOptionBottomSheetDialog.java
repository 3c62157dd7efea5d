/*
 * Connects a bottom sheet dialog fragment to Hilt's fragment component. It creates a
 * FragmentComponentManager lazily and wraps the fragment's context and layout inflater in a Hilt
 * context wrapper. getContext, both onAttach overloads and onGetLayoutInflater depend on
 * ensureContext, which builds the wrapper from the host context the first time it is needed. The
 * injected flag makes the injector run once across attaches. The check in onAttach(Activity)
 * throws if a later attach comes from a different activity.
 */
package com.ellavia.handbook;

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

public abstract class Hilt_RequestMoreOptionBottomSheetDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixEnabled;

    /**
     * Volatile together with double-checked locking on componentLock in generatedComponent, so
     * threads create at most one manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject runs, so the injector is called once in total even when both onAttach
     * overloads are called.
     */
    public boolean injected = false;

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
        // While there is no host context, this returns null unless contextFixEnabled is set.
        // Otherwise callers get the Hilt wrapper instead of the raw context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModelProvider can create Hilt view models for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Only the first call builds the wrapper and sets contextFixEnabled; later calls keep the
        // same wrapper, which onAttach(Activity) compares against.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when the wrapper is null, or when the wrapper's activity is
        // the same one. A different activity makes checkState throw.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            RequestMoreOptionBottomSheetDialog_GeneratedInjector injector = (RequestMoreOptionBottomSheetDialog_GeneratedInjector) generatedComponent();
            RequestMoreOptionBottomSheetDialog dialog = (RequestMoreOptionBottomSheetDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            RequestMoreOptionBottomSheetDialog_GeneratedInjector injector = (RequestMoreOptionBottomSheetDialog_GeneratedInjector) generatedComponent();
            RequestMoreOptionBottomSheetDialog dialog = (RequestMoreOptionBottomSheetDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the Hilt-wrapped context instead of the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
