/*
 * Wires Hilt dependency injection into a dialog built on ExpandCollapseDialogFragment, leaving the
 * binding and view-model types open for the subclass. On attach it builds a context wrapper tied
 * to this fragment. On the first attach only, it fetches the injector from a lazily created
 * component manager and runs it. getContext and onGetLayoutInflater then hand out wrapped contexts
 * so lookups through them reach this fragment's component. The view-model factory goes through
 * Hilt, with the base factory as fallback.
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

public abstract class Hilt_AnnouncementDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Built once by ensureContextWrapper and kept afterwards; onAttach(Activity) reads it to spot
     * a re-attach to a different Activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned; getContext reads
     * it when the base fragment has no context.
     */
    public boolean contextFixEnabled;
    /**
     * Volatile so a thread that sees it non-null in the unlocked check of generatedComponent also
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // On a first attach the wrapper is null and the check passes; on a later attach the old
        // wrapper must resolve to this same Activity, or the check fails with this message.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before injecting, so any later onAttach call, through either overload,
        // skips injection.
        if (!injected) {
            injected = true;
            AnnouncementDialog_GeneratedInjector injector = (AnnouncementDialog_GeneratedInjector) generatedComponent();
            AnnouncementDialog dialog = (AnnouncementDialog) this;
            injector.injectAnnouncementDialog();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AnnouncementDialog_GeneratedInjector injector = (AnnouncementDialog_GeneratedInjector) generatedComponent();
            AnnouncementDialog dialog = (AnnouncementDialog) this;
            injector.injectAnnouncementDialog();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test avoids locking once the manager exists, and the
        // inner test stops two racing threads from each building one.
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
        // Returns null only when the base fragment has no context and the flag is false; in every
        // other case the wrapper is made if missing and returned.
        if (super.getContext() == null && !contextFixEnabled) {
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the base inflater in a new context wrapper, so views inflated from it
        // can reach this fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
