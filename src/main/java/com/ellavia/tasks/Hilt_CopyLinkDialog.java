/*
 * Hilt's injection base for the copy-link sheet. The first onAttach builds a wrapped fragment
 * context and, through a lazily created FragmentComponentManager, gets the component and calls its
 * no-argument inject once. getContext, the layout inflater and the default view model factory all
 * go through that component and wrapper, so the sheet's views and view models see Hilt's fragment
 * scope.
 */
package com.ellavia.tasks;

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

/**
 * Injection base for the copy-link sheet (Hilt's shape; no injected fields). Instances must not be
 * retained across activities, because a second attach with another activity fails the check in
 * onAttach(Activity).
 */
public abstract class Hilt_CopyLinkDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper from the host context. onAttach(Activity) also reads it
     * to detect a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for that context. When true,
     * getContext keeps returning the wrapper even once the fragment's own context is null.
     */
    public boolean fragmentContextFixed;
    /**
     * Shared by both onAttach overloads, so whichever runs first injects and every later attach
     * skips it.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapperContextWrapper = this.contextWrapper;
        // Only a wrapper built for another activity clears sameContext. On the first attach the
        // wrapper is still null, so the check passes.
        if (fragmentContextWrapperContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapperContextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CopyLinkDialog_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CopyLinkDialog_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field skips the lock once it is set, and the
        // second null check under the lock keeps two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.fragmentContextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so Hilt view models are built from the
        // component and all others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
