/*
 * Gives a dialog fragment based on ExpandCollapseDialogFragment Hilt injection while the subclass
 * fixes the binding and view-model types. Attaching first makes a context wrapper bound to this
 * fragment. Then, guarded by a one-time flag, it takes the injector from a component manager that
 * is created lazily under a lock. The wrapper later backs getContext and the layout inflater. The
 * default view-model factory is Hilt's fragment factory, wrapping the base factory.
 */
package com.ellavia.inbox.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.ExpandCollapseDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LetterGenerateFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Created by ensureContextWrapper on the first call and kept; its Activity is compared with
     * the new one in onAttach(Activity).
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set together with contextWrapper from FragmentGetContextFix.isFragmentGetContextFixDisabled,
     * so it changes only when the wrapper is first built.
     */
    public boolean contextFixEnabled;

    /**
     * Volatile, which lets generatedComponent read it without locking once it has been set.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used only while componentManager is still null.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The first attach passes because no wrapper exists yet; a later attach passes only if the
        // stored wrapper resolves to the same Activity.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Marks injection done before it runs, so repeated attaches never inject the fields twice.
        if (!injected) {
            injected = true;
            LetterGenerateFragment_GeneratedInjector injector = (LetterGenerateFragment_GeneratedInjector) generatedComponent();
            LetterGenerateFragment fragment = (LetterGenerateFragment) this;
            injector.injectLetterGenerateFragment();
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            LetterGenerateFragment_GeneratedInjector injector = (LetterGenerateFragment_GeneratedInjector) generatedComponent();
            LetterGenerateFragment fragment = (LetterGenerateFragment) this;
            injector.injectLetterGenerateFragment();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Object generatedComponent() {
        // Double-checked locking: a second thread waiting on the lock finds the manager already
        // set and does not make another.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the base fragment has no context, null is returned only if the flag is false;
        // otherwise the wrapper is built or reused and returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Hilt's fragment factory is used here, with the base class's factory passed in as the
     * fallback.
     */
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the base inflater's context afresh each time, so inflated views resolve
        // dependencies through this fragment.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
