/*
 * Gives a full-screen data-binding dialog its dependency injection. On either attach callback it
 * builds a context wrapper from the host context once. On the first attach only, it casts the
 * lazily created component to the face-recognition injector and calls it. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups made through the fragment or its views
 * reach the fragment's component, and ViewModels come from Hilt's fragment factory. The wrapper,
 * contextFixed, componentManager and injected are shared instance state. initContextWrapper must
 * run before getContext can return a wrapper.
 */
package com.ellavia.facerecogintion;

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

public abstract class Hilt_FaceRecognitionFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
    /**
     * Created once by initContextWrapper from the base context and kept for the life of the
     * instance.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds whether the Hilt get-context fix is disabled. When true, getContext keeps returning
     * the wrapper after the base context is gone.
     */
    public boolean contextFixed;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so whichever attach overload runs first injects and the other one
     * skips.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must come from the activity the existing wrapper already belongs to;
        // otherwise the state check throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FaceRecognitionFragment_GeneratedInjector injector = (FaceRecognitionFragment_GeneratedInjector) generatedComponent();
            // The cast requires the concrete subclass to be FaceRecognitionFragment; any other
            // subclass throws ClassCastException here.
            FaceRecognitionFragment fragment = (FaceRecognitionFragment) this;
            injector.injectFaceRecognitionFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FaceRecognitionFragment_GeneratedInjector injector = (FaceRecognitionFragment_GeneratedInjector) generatedComponent();
            FaceRecognitionFragment fragment = (FaceRecognitionFragment) this;
            injector.injectFaceRecognitionFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is entered only while the manager is missing, and the
        // null check is repeated inside it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Until the first attach the wrapper is null and contextFixed is false, so an unattached
        // fragment returns null.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this inflater see a context bound to this fragment rather than the
        // bare host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context the wrapper was made from, and only on the first
            // call.
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
