/*
 * Base class for the FAQ fragment, a BaseFragment rather than a dialog, that attaches Hilt
 * injection to its lifecycle. On attach it wraps the host context once through ensureContext,
 * creates the component manager lazily in generatedComponent, and runs the FAQ injector once,
 * guarded by injected. getContext and onGetLayoutInflater expose wrapped contexts, so inflated
 * views and lookups use this fragment's component, while getDefaultViewModelProviderFactory hands
 * view model creation to Hilt. super.onAttach has to come before ensureContext, because the
 * wrapper is taken from super.getContext().
 */
package com.ellavia.more;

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

public abstract class Hilt_FAQFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Volatile makes the unlocked check in generatedComponent() see only a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created on the first ensureContext call and never reset; its activity is compared against
     * later onAttach(Activity) calls.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from isFragmentGetContextFixDisabled; when true, getContext returns the wrapper even
     * if the underlying context is gone.
     */
    public boolean hasContextFix;
    public final Object componentLock = new Object();
    /**
     * Marked before the injector runs, which keeps injection to a single run across both onAttach
     * overloads and repeated attaches.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper from an earlier attach tied to another activity means the fragment outlived
        // its host; checkState then throws with the message below.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            FAQFragment_GeneratedInjector injector = (FAQFragment_GeneratedInjector) generatedComponent();
            // verifies this is the concrete fragment type
            FAQFragment fragment = (FAQFragment) this;
            injector.injectFaq();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No host comparison here; the wrapper is only created if absent before the one-time
        // injection.
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            FAQFragment_GeneratedInjector injector = (FAQFragment_GeneratedInjector) generatedComponent();
            // verifies this is the concrete fragment type
            FAQFragment fragment = (FAQFragment) this;
            injector.injectFaq();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking ensures one manager per fragment under concurrent generatedComponent() calls.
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
        // Before the first ensureContext, hasContextFix is false, so an unattached fragment
        // returns null.
        if (super.getContext() == null && !this.hasContextFix) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from the base class becomes the delegate inside Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            // Runs after super.onAttach, so this is the current host context; an existing wrapper
            // is kept as is.
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context with this fragment lets inflated views reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
