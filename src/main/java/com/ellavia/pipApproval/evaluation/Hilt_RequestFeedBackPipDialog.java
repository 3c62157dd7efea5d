/*
 * Base for RequestFeedBackPipDialog, a BaseFullScreenDialog, that injects the dialog through a
 * FragmentComponentManager and substitutes a FragmentContextWrapper for the host context. Control
 * flows from either onAttach overload into initializeComponentContext, then into
 * generatedComponent and injectRequestFeedBackPipDialog, with the injected flag allowing one
 * injection per instance. getContext returns the saved wrapper, onGetLayoutInflater wraps the
 * inherited inflater, and getDefaultViewModelProviderFactory wraps the inherited factory.
 */
package com.ellavia.pipApproval.evaluation;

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

/** Hilt_RequestFeedBackPipDialog是RequestFeedBackPipDialog的基类。 */
public abstract class Hilt_RequestFeedBackPipDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm>
    implements GeneratedComponentManager {

    /** 用于检查是否已注入。 */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Because the saved wrapper is kept across attaches, attaching again with a different
        // activity is rejected here rather than leaving the dialog bound to the old one.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper)
                == activity,
            "onAttach called multiple times with different Context!"
                + " Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Guards against double injection when both onAttach overloads run for the same attach.
        if (!injected) {
            injected = true;
            RequestFeedBackPipDialog_GeneratedInjector injector = (RequestFeedBackPipDialog_GeneratedInjector) generatedComponent();
            RequestFeedBackPipDialog fragment =
                (RequestFeedBackPipDialog) this;
            injector.injectRequestFeedBackPipDialog();
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        // The body runs only while the wrapper is null, so repeated calls from onAttach and
        // getContext do nothing after the first; super.getContext avoids re-entering the override.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            RequestFeedBackPipDialog_GeneratedInjector injector = (RequestFeedBackPipDialog_GeneratedInjector) generatedComponent();
            RequestFeedBackPipDialog fragment =
                (RequestFeedBackPipDialog) this;
            injector.injectRequestFeedBackPipDialog();
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the host context is gone and the fix flag is off; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made around the inherited inflater on each call, so inflated views
        // get this dialog's wrapped context.
        return LayoutInflater
            .from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * @return 此碎片的生成组件。
     */
    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids synchronizing once the manager exists; the locked recheck
        // keeps racing threads from creating two managers.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
