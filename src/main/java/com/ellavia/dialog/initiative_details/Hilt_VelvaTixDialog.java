/*
 * Gives the full-screen dialog dependency injection and a Hilt-aware context. Each onAttach
 * overload first wraps the host context through initContextWrapper. It then, guarded by the
 * injected flag, casts the component from generatedComponent to the dialog's injector and calls
 * inject. The component manager is built lazily under componentManagerLock. getContext and
 * onGetLayoutInflater both hand out the wrapped context, so inflated views and context lookups
 * reach the fragment's component.
 */
package com.ellavia.dialog.initiative_details;

/**
 * Hilt base for the dialog. It builds the fragment component lazily and wraps the fragment's
 * context. The subclass must be VelvaTixDialog, or the cast in onAttach throws
 * ClassCastException.
 */
public abstract class Hilt_VelvaTixDialog<BindingType extends androidx.databinding.ViewDataBinding, Vm extends com.ellavia.essentials.viewmodel.BaseVm> extends com.ellavia.essentials.ui.dialog.BaseFullScreenDialog<BindingType, Vm> implements dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {

    /**
     * Null until initContextWrapper first runs; after that the same wrapper is reused for the life
     * of this instance.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Taken from the Hilt flag when the wrapper is built; when true, getContext still returns the
     * wrapper after super.getContext() has gone null.
     */
    public boolean needsContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that is fully
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Ensures inject runs at most once, even if onAttach runs again or both overloads are called.
     */
    public boolean injected = false;

    @java.lang.Override()
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // The first attach passes because componentContext is null; a later attach whose activity
        // differs from the wrapped one fails this check.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so if inject throws, no later attach retries it.
        if (!injected) {
            injected = true;
            com.ellavia.dialog.initiative_details.VelvaTixDialog_GeneratedInjector injector = (com.ellavia.dialog.initiative_details.VelvaTixDialog_GeneratedInjector) generatedComponent();
            // Checks that this is an VelvaTixDialog before injecting.
            com.ellavia.dialog.initiative_details.VelvaTixDialog dialog = (com.ellavia.dialog.initiative_details.VelvaTixDialog) this;
            injector.inject();
        }
    }

    @java.lang.Override()
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            com.ellavia.dialog.initiative_details.VelvaTixDialog_GeneratedInjector injector = (com.ellavia.dialog.initiative_details.VelvaTixDialog_GeneratedInjector) generatedComponent();
            // Checks that this is an VelvaTixDialog before injecting.
            com.ellavia.dialog.initiative_details.VelvaTixDialog dialog = (com.ellavia.dialog.initiative_details.VelvaTixDialog) this;
            injector.inject();
        }
    }

    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @java.lang.Override()
    public final android.content.Context getContext() {
        // With no host context and the fix flag off, this returns null rather than building a
        // wrapper around a null context.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @java.lang.Override()
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override()
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rewrapped so views inflated from it see the fragment component's context
        // rather than the plain host context.
        return android.view.LayoutInflater.from((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; the activity check in onAttach compares against
        // this first wrapper.
        if (componentContext == null) {
            android.content.Context context = super.getContext();
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            needsContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
