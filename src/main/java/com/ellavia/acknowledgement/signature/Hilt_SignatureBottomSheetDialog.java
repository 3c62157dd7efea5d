/*
 * Base class for the signature bottom sheet that connects the fragment to Hilt dependency
 * injection. On attach, initContext wraps the host context once in a FragmentContextWrapper.
 * generatedComponent then builds a single FragmentComponentManager, whose component is cast to
 * SignatureBottomSheetDialog_GeneratedInjector and injects the concrete dialog. getContext returns
 * that shared wrapper, and view models come from a factory Hilt builds around the default one. The
 * injected flag keeps injection to one run even when both onAttach overloads are called.
 */
package com.ellavia.acknowledgement.signature;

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

public abstract class Hilt_SignatureBottomSheetDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile, so the double-checked lock in generatedComponent never sees a half-built manager;
     * it is created at most once per instance.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixApplied;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating a manager.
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
        // Wraps only once; later calls keep the first wrapper, so the context stays tied to the
        // first host the fragment attached to.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The flag is set before injecting, so a later attach through either overload skips
        // injection. The cast of this fails unless the concrete class is
        // SignatureBottomSheetDialog.
        if (!injected) {
            injected = true;
            SignatureBottomSheetDialog_GeneratedInjector injector = (SignatureBottomSheetDialog_GeneratedInjector) generatedComponent();
            SignatureBottomSheetDialog dialog = (SignatureBottomSheetDialog) this;
            injector.injectSignatureBottomSheetDialog(dialog);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists for another activity. For example, a fragment
        // attached to activity A and then to B fails here, because the kept wrapper still leads to
        // A.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            SignatureBottomSheetDialog_GeneratedInjector injector = (SignatureBottomSheetDialog_GeneratedInjector) generatedComponent();
            SignatureBottomSheetDialog dialog = (SignatureBottomSheetDialog) this;
            injector.injectSignatureBottomSheetDialog(dialog);
        }
    }
}
