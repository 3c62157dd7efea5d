/*
 * Connects the suggestions dialog to Hilt: attaching wraps the host context, lazily builds a
 * FragmentComponentManager and runs injection at most once through the injector cast from its
 * component. The cached wrapper then backs getContext and the layout inflater. State shared across
 * calls is the manager, the wrapper with its fix flag, and the injected flag.
 */
package com.ellavia.talvovan.suggestion;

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

public abstract class Hilt_SuggestionsDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set together with the wrapper; when true, getContext keeps returning the wrapper after the
     * base context is gone.
     */
    public boolean contextFixed;
    public final Object componentLock = new Object();
    /**
     * Never reset, so injection runs once per instance even if both onAttach overloads run for one
     * attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper bound to a different activity means this instance is being
        // reattached to a new host, which fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SuggestionsDialog_GeneratedInjector injector = (SuggestionsDialog_GeneratedInjector) this.generatedComponent();
            SuggestionsDialog dialog = (SuggestionsDialog) this;
            injector.injectSuggestionsDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SuggestionsDialog_GeneratedInjector injector = (SuggestionsDialog_GeneratedInjector) this.generatedComponent();
            SuggestionsDialog dialog = (SuggestionsDialog) this;
            injector.injectSuggestionsDialog();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock lets racing callers build one manager, and the inner
        // check stops a thread that waited from building another.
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
        // Null only when detached with the flag off; if the flag is on, the wrapper already exists
        // from an earlier attach.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the getContext override calls back into this method.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
