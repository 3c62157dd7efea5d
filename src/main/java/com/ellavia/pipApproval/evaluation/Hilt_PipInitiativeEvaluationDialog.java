/*
 * Base for PipInitiativeEvaluationDialog, a BaseFullScreenDialog, that gives the dialog a
 * FragmentContextWrapper as its context and injects it through a lazily created
 * FragmentComponentManager. Each onAttach path calls initializeComponentContext before
 * generatedComponent, then runs injectPipInitiativeEvaluationDialog at most once per instance.
 * contextWrapper, disableGetContextFix and componentManager are shared by these methods and are
 * filled on first need.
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

/** Hilt_PipInitiativeEvaluationDialog是PipInitiativeEvaluationDialog的基类。 */
public abstract class Hilt_PipInitiativeEvaluationDialog<BindingType extends ViewDataBinding, 
Vm extends BaseVm>
        extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

    /** 用于检查是否已注入。 */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach with another activity would meet a wrapper tied to the first one, since
        // initializeComponentContext never replaces it; this fails with the message shown.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        initializeComponentContext();
        // If the Context overload's super call dispatches here, injection happens in this overload
        // and the Context overload then sees the flag set and skips it.
        if (!injected) {
            injected = true;
            PipInitiativeEvaluationDialog_GeneratedInjector injector = (PipInitiativeEvaluationDialog_GeneratedInjector) generatedComponent();
            PipInitiativeEvaluationDialog fragment = (PipInitiativeEvaluationDialog) this;
            injector.injectPipInitiativeEvaluationDialog();
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        // Reading super.getContext avoids the override below, which would re-enter this method and
        // return the still-null wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is captured once alongside the wrapper and decides getContext's behavior
            // once the host context is gone.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PipInitiativeEvaluationDialog_GeneratedInjector injector = (PipInitiativeEvaluationDialog_GeneratedInjector) generatedComponent();
            PipInitiativeEvaluationDialog fragment = (PipInitiativeEvaluationDialog) this;
            injector.injectPipInitiativeEvaluationDialog();
        }
    }

    @Override
    public final Context getContext() {
        // For example, after detach super.getContext is null, so null is returned; with the fix
        // disabled the saved wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /** @return 此片段的生成组件。 */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Only the first thread to find the manager null under componentLock creates it;
            // volatile lets the unlocked outer check see that write.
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
        // The inherited factory is passed to DefaultViewModelFactories, and the factory it returns
        // serves this dialog's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
