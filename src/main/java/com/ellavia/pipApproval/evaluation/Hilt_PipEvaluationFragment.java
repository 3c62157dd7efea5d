/*
 * Base for PipEvaluationFragment that routes attachment, getContext, layout inflation and view
 * model creation through a FragmentComponentManager built on first use. Attaching first builds the
 * FragmentContextWrapper, then fetches the component, casts it to the injector type and runs it
 * once, guarded by the injected flag. The wrapper and manager are set once and not reset here, so
 * later getContext and inflater calls reuse them.
 */
package com.ellavia.pipApproval.evaluation;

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

/** Hilt_PipEvaluationFragment是PipEvaluationFragment的基类 */
public abstract class Hilt_PipEvaluationFragment<BindingType extends ViewDataBinding, 
Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm>
        implements GeneratedComponentManager {

    /** 用于检查是否已注入 */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The wrapper is never rebuilt once set, so re-attaching this instance to a different
        // activity fails this check instead of keeping a wrapper around the old activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads may run for one attach, since the Context overload's super call
        // can dispatch to this one; the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            PipEvaluationFragment_GeneratedInjector injector = (PipEvaluationFragment_GeneratedInjector) generatedComponent();
            PipEvaluationFragment fragment = (PipEvaluationFragment) this;
            injector.inject();
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        // super.getContext is read because the overridden getContext would call back into this
        // method while the wrapper is still null.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PipEvaluationFragment_GeneratedInjector injector = (PipEvaluationFragment_GeneratedInjector) generatedComponent();
            PipEvaluationFragment fragment = (PipEvaluationFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // The host context is null before attach and after detach; null is returned then unless
        // the flag read in initializeComponentContext disables that.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a FragmentContextWrapper built from the
        // inherited inflater and this fragment as their context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /** @return 此片段的生成组件。 */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is null, the second
        // check stops two racing threads from each building one, and volatile publishes the stored
        // reference.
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
