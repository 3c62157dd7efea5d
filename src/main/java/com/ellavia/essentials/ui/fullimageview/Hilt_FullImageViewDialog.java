/*
 * Wires this full-screen dialog fragment into Hilt before it is used. Attaching builds one context
 * wrapper around the host context and, on the first attach only, asks generatedComponent() for the
 * fragment component, casts it to FullImageViewDialog_GeneratedInjector and injects. The
 * FragmentComponentManager is made on first demand with double-checked locking and kept, so later
 * calls reuse it. getContext() and the inflater both hand out contexts tied to this fragment. The
 * default view-model factory is wrapped as well.
 */
package com.ellavia.essentials.ui.fullimageview;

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

public abstract class Hilt_FullImageViewDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Lazily set by ensureContextWrapper(); getContext() returns this object, not the host's own
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Flag read from FragmentGetContextFix with the base context; it decides whether getContext()
     * may return the wrapper after the base context becomes null.
     */
    public boolean contextFixEnabled;

    /**
     * Volatile so the double-checked read in generatedComponent() sees a fully built manager from any thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object used solely while creating componentManager; it never changes, so all threads
     * synchronize on one monitor.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Checked and set by both onAttach overloads; because it is set before the inject call, a
     * second attach or a nested overload call does not inject twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FullImageViewDialog_GeneratedInjector injector = (FullImageViewDialog_GeneratedInjector) generatedComponent();
            // The cast checks that this is the concrete dialog being injected
            FullImageViewDialog dialog = (FullImageViewDialog) this;
            injector.injectFullImageViewDialog();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must resolve to the same activity; moving a kept
        // instance to a new activity fails here with the message shown.
        Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FullImageViewDialog_GeneratedInjector injector = (FullImageViewDialog_GeneratedInjector) generatedComponent();
            // The cast checks that this is the concrete dialog being injected
            FullImageViewDialog dialog = (FullImageViewDialog) this;
            injector.injectFullImageViewDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater uses a context wrapped around this fragment, so Hilt views
        // inflated into this dialog can find the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is missing, and the
        // second test inside it keeps racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Callers cast this result to the injector interface; the manager itself is kept, so each
        // call goes through the same instance.
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Does nothing once a wrapper exists, so both the wrapper and the flag reflect the base
        // context seen on the first call.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is gone and the flag is false; otherwise the
        // wrapper is ensured and returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate, so Hilt's factory falls back to it for
        // view models it does not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
