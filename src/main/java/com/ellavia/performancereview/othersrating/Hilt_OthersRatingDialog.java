/*
 * Connects a full-screen dialog fragment to Hilt, which a concrete OthersRatingDialog extends. On
 * attach it checks that a re-attach targets the same activity, builds a context wrapper once and
 * runs the dialog's injector once. The wrapper, the injected flag and the lazily built component
 * manager are fields shared by all the methods. getContext and the layout inflater both hand out
 * contexts wrapped around this fragment. View models requested through the default factory go
 * through Hilt's fragment factory.
 */
package com.ellavia.performancereview.othersrating;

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

public abstract class Hilt_OthersRatingDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
        extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

    /**
     * Created lazily in generatedComponent; volatile so a thread that reads it as non-null also
     * sees the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the creation step in generatedComponent, so two racing threads build only one
     * manager.
     */
    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so inject runs at most once per instance even if both
     * overloads run or the dialog attaches again.
     */
    public boolean injected = false;

    /**
     * Built once by initContextWrapper from the base context; getContext returns this wrapper
     * instead of the raw base context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixEnabled;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compares with the wrapper from any earlier attach: attaching first to activity A and
        // later to activity B fails checkState and throws, while a re-attach to A passes.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! " +   "Hilt Fragments should not be retained.");
        // Creates the wrapper only on the first attach; later attaches keep it, which is why the
        // check above can compare against it.
        initContextWrapper();
        if (!injected) {
            injected = true;
            OthersRatingDialog_GeneratedInjector injector = (OthersRatingDialog_GeneratedInjector) generatedComponent();
            OthersRatingDialog dialog = (OthersRatingDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Same once-only guard as the Activity overload; the cast fails with
            // ClassCastException if the component does not implement the injector interface.
            OthersRatingDialog_GeneratedInjector injector = (OthersRatingDialog_GeneratedInjector) generatedComponent();
            OthersRatingDialog dialog = (OthersRatingDialog) this;
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // While the base context is null (before attach or after detach), returns null unless
        // contextFixEnabled is true, in which case it falls through to initContextWrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater from the base class around this fragment, so views inflated through
        // it get a context tied to this fragment.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Guard makes repeat calls do nothing; both fields are set together, only on the first
        // call.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops a thread that waited from replacing the manager another thread just
        // built.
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
        // Passes the base class factory as the fallback, so view models that Hilt's factory does
        // not handle are still created by it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
