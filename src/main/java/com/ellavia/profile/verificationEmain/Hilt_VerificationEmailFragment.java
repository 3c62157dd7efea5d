/*
 * Base class for VerificationEmailFragment that sets up Hilt injection when the fragment attaches.
 * It creates its FragmentComponentManager lazily with double-checked locking, and it wraps the
 * host context once so that the fragment's context, inflater and view-model factory all resolve
 * through the fragment's component. Both onAttach overloads first build the context wrapper, then
 * inject through generatedComponent(). The shared injected flag makes sure injection runs only
 * once, even when both overloads are called for the same attach.
 */
package com.ellavia.profile.verificationEmain;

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

public abstract class Hilt_VerificationEmailFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean disableGetContextFix;
    /**
     * The field is volatile so that the unlocked null check in generatedComponent() sees either
     * null or a fully constructed manager, never a half-built one.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // A second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host attached, this returns null. The exception is when the fix flag, read when
        // the wrapper was first created, is set; then the wrapper from an earlier attach is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call creates the wrapper and reads the fix flag. Later calls keep both, so
     * the wrapper stays bound to the context of the first attach.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A re-attach must come from the same activity as the existing wrapper, because the
        // component was built for that activity; a different activity fails this state check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Once injected, a repeat attach or the other onAttach overload skips injection, so fields
        // are not replaced.
        if (this.injected) {
            return;
        }
        this.injected = true;
        VerificationEmailFragment_GeneratedInjector verificationEmailFragment_GeneratedInjector = (VerificationEmailFragment_GeneratedInjector) generatedComponent();
        VerificationEmailFragment verificationEmailFragment = (VerificationEmailFragment) this;
        verificationEmailFragment_GeneratedInjector.injectVerificationEmailFragment(verificationEmailFragment);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt on a component-aware context, so views inflated for this
        // fragment get the fragment's wrapper as their context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        VerificationEmailFragment_GeneratedInjector verificationEmailFragment_GeneratedInjector = (VerificationEmailFragment_GeneratedInjector) generatedComponent();
        VerificationEmailFragment verificationEmailFragment = (VerificationEmailFragment) this;
        verificationEmailFragment_GeneratedInjector.injectVerificationEmailFragment(verificationEmailFragment);
    }
}
