/*
 * Base class for the take-signature full-screen dialog that wires the fragment into Hilt
 * dependency injection. When the fragment attaches, initContext wraps the host context once, and
 * generatedComponent creates a single FragmentComponentManager under a lock. That manager's
 * component, cast to TakeSignatureBottomSheetDialog_GeneratedInjector, injects the concrete
 * TakeSignatureBottomSheetDialog. getContext returns the shared wrapper, the layout inflater gets
 * a wrapper of its own, and view models come from a factory Hilt builds around the default one.
 */
package com.ellavia.acknowledgement.signature;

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

public abstract class Hilt_TakeSignatureBottomSheetDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixApplied;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, with the volatile field, makes sure concurrent
        // first calls create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored together with the wrapper, so it reflects the flag for the first context the
            // fragment saw. getContext reads it when the base context is null.
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached fragments report no context unless the context fix flag says otherwise.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to Hilt's DefaultViewModelFactories, whose result is the factory
        // this fragment uses for its view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context for this fragment, so views inflated for the dialog get a
        // context tied to the fragment's component rather than the plain host context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity: if a wrapper already exists, the
        // activity found through it must be the one now passed in.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContext();
        // injected is set before the call, so whichever onAttach overload runs first does the
        // injection and the other skips it. The cast of this needs the concrete class to be
        // TakeSignatureBottomSheetDialog.
        if (!injected) {
            injected = true;
            TakeSignatureBottomSheetDialog_GeneratedInjector injector = (TakeSignatureBottomSheetDialog_GeneratedInjector) generatedComponent();
            TakeSignatureBottomSheetDialog dialog = (TakeSignatureBottomSheetDialog) this;
            injector.injectTakeSignatureBottomSheetDialog(dialog);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Uses the same one-time guard as the Activity overload, since both overloads share the
        // injected flag.
        if (!injected) {
            injected = true;
            TakeSignatureBottomSheetDialog_GeneratedInjector injector = (TakeSignatureBottomSheetDialog_GeneratedInjector) generatedComponent();
            TakeSignatureBottomSheetDialog dialog = (TakeSignatureBottomSheetDialog) this;
            injector.injectTakeSignatureBottomSheetDialog(dialog);
        }
    }
}
