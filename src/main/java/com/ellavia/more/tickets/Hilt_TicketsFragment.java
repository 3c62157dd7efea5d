/*
 * Base for a fragment that sets up dependency injection on first attach. Each onAttach overload
 * wraps the host context in initContext, then casts the lazily created component to
 * TicketsFragment_GeneratedInjector and injects once, guarded by injected. getContext and
 * onGetLayoutInflater return the wrapped context instead of the raw one, and the default ViewModel
 * factory passes through DefaultViewModelFactories.
 */
package com.ellavia.more.tickets;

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

public abstract class Hilt_TicketsFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager<Object> {

    // ContextWrapper or null
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * True when FragmentGetContextFix reports the fix disabled; getContext then returns the
     * wrapper even while super.getContext() is null.
     */
    public boolean needsContextFix;

    /**
     * Volatile so the unsynchronized first read in generatedComponent sees a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped before injecting, so whichever onAttach overload runs second does not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach (no wrapper yet) or when reattaching to the same activity; a
        // different activity throws.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            // Cast fails with ClassCastException if the component does not implement this
            // injector.
            TicketsFragment_GeneratedInjector injector = (TicketsFragment_GeneratedInjector)generatedComponent();
            TicketsFragment fragment = (TicketsFragment)this;
            injector.injectTicketsFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            TicketsFragment_GeneratedInjector injector = (TicketsFragment_GeneratedInjector)generatedComponent();
            TicketsFragment fragment = (TicketsFragment)this;
            injector.injectTicketsFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so only one manager is ever created even
        // under concurrent calls.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless the fix flag is set; otherwise it yields the
        // cached wrapper.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // Runs its body once; the first wrapper and flag stay for the fragment's lifetime.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater carries the fragment-wrapped context, so inflated views see the
        // fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
