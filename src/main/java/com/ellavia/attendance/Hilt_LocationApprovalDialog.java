/*
 * Base class for LocationApprovalDialog that connects a full-screen dialog to Hilt and decides its
 * layout mode. On attach it builds a single context wrapper, lazily creates the component manager,
 * and injects the dialog once through its injector. The wrapper serves getContext and layout
 * inflation, and the view model factory goes through Hilt's fragment factory.
 * getUseFullScreenLayout takes its answer from isFullScreen.
 */
package com.ellavia.attendance;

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

public abstract class Hilt_LocationApprovalDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to one run even when both onAttach overloads fire for the same attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;

        // Throws IllegalStateException when an earlier wrapper belongs to another activity,
        // because ensureContextWrapper will not replace it.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        ensureContextWrapper();
        // Runs after ensureContextWrapper, so getContext already returns the wrapper while
        // injection is in progress.
        if (!injected) {
            injected = true;
            ((LocationApprovalDialog_GeneratedInjector) generatedComponent()).inject((LocationApprovalDialog)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LocationApprovalDialog_GeneratedInjector) generatedComponent()).inject((LocationApprovalDialog)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking.
        if (componentManager == null) {
            // The volatile field plus the inner recheck means one manager is created and is seen
            // fully built by all threads.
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
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; decides whether getContext keeps returning the
            // wrapper after the base context becomes null.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Whether the dialog fills the screen.
     */
    public boolean isFullScreen() {
        // Subclasses may override this non-final method to report false.
        return true;
    }

    /**
     * Delegates to isFullScreen, so overriding that method alone changes what this property
     * reports to BaseFullScreenDialog.
     */
    @Override
    protected boolean getUseFullScreenLayout() {
        return isFullScreen();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
