/*
 * Sets up dependency injection for VerificationFragment. On attach, it wraps the fragment's
 * context and lazily builds a FragmentComponentManager. It then calls injectVerificationFragment
 * once, guarded by the injected flag. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default ViewModel factory is routed through DefaultViewModelFactories. Because
 * this is cast to VerificationFragment during injection, attaching any other subclass fails with
 * ClassCastException.
 */
package com.ellavia.android.verification.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.fragment.BaseFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VerificationFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Volatile, so the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock used only while generatedComponent first creates componentManager.
     */
    public final Object componentManagerLock;
    /**
     * Built once by initContextWrapper and reused for the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the base context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Set before the injector call, so whichever onAttach overload runs first injects and the
     * other skips it.
     */
    public boolean injected;

    public Hilt_VerificationFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // A fragment reattached to a different activity would still hold a wrapper built on the
        // old one; that case fails the state check instead of reusing it.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper before injection so that the component and later getContext calls
        // share the same context.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            VerificationFragment_GeneratedInjector injector = (VerificationFragment_GeneratedInjector) generatedComponent();
            VerificationFragment fragment = (VerificationFragment) this;
            injector.injectVerificationFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not compare the existing wrapper with the
        // new context.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            VerificationFragment_GeneratedInjector injector = (VerificationFragment_GeneratedInjector) generatedComponent();
            VerificationFragment fragment = (VerificationFragment) this;
            injector.injectVerificationFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach, the base context is null; unless the fix is disabled, this returns null as
        // the platform would, instead of the wrapper from the earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both, even
        // if the base context has changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context makes views inflated for this fragment see the
        // fragment's wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
