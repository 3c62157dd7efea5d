/*
 * Adds Hilt injection to the interview feedback dialog fragment. The first attach callback wraps
 * the host context, the FragmentComponentManager is built lazily on demand, and
 * injectInterviewFeedbackFragment runs at most once. The same wrapper is returned by getContext
 * and wraps the layout inflater, while view models come from Hilt's fragment factory around the
 * superclass one. getContext calls initContext first, so it never returns an unbuilt wrapper while
 * a host context exists.
 */
package com.ellavia.feedback.interview;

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

public abstract class Hilt_InterviewFeedbackFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {

    /**
     * Set once by initContext; never replaced afterwards by that method.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even after the host context is cleared.
     */
    public boolean contextFixed;
    /**
     * Volatile to make the double-checked creation in generatedComponent visible across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting so that both onAttach overloads together inject only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails the state check when an existing wrapper points at a different activity than the
        // one now attaching.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            // The component must implement InterviewFeedbackFragment_GeneratedInjector and this
            // must be an InterviewFeedbackFragment, or a ClassCastException follows.
            InterviewFeedbackFragment_GeneratedInjector injector = (InterviewFeedbackFragment_GeneratedInjector) generatedComponent();
            InterviewFeedbackFragment fragment = (InterviewFeedbackFragment) this;
            injector.injectInterviewFeedbackFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            InterviewFeedbackFragment_GeneratedInjector injector = (InterviewFeedbackFragment_GeneratedInjector) generatedComponent();
            InterviewFeedbackFragment fragment = (InterviewFeedbackFragment) this;
            injector.injectInterviewFeedbackFragment();
        }
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // The wrapper is taken from the context present at the first call; later context
            // changes are not reflected in it.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null while detached unless contextFixed was set when the wrapper was built.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
