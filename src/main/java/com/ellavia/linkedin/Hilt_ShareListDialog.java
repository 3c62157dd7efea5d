/*
 * Gives a bottom-sheet dialog base class the same Hilt wiring. The component manager is created
 * lazily and shared, getContext and the layout inflater return Hilt's fragment context wrapper,
 * and ViewModels come from Hilt's fragment factory. Attaching checks the host activity, builds the
 * wrapper, then injects once through ShareListDialog_GeneratedInjector; the injected flag carries
 * that single injection across both onAttach overloads.
 */
package com.ellavia.linkedin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ShareListDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean fixContext;
    /**
     * Read without the lock on the fast path, so it must be volatile for the double-checked
     * creation below to publish a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Only the first caller that finds no manager creates one, under componentLock; every
        // other caller returns the same manager's component.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when there is nothing to wrap, unless fixContext was set, in which case the
        // stored wrapper is returned.
        if (super.getContext() == null && !this.fixContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the base default factory, which is passed in as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // A null wrapper means this is the first attach; otherwise the wrapper must point at the
        // same activity, or checkState fails.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set first, so if the other overload also runs for this attach, it skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ShareListDialog_GeneratedInjector injector = (ShareListDialog_GeneratedInjector) generatedComponent();
            ShareListDialog dialog = (ShareListDialog) this;
            injector.injectShareListDialog();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ShareListDialog_GeneratedInjector injector = (ShareListDialog_GeneratedInjector) generatedComponent();
            ShareListDialog dialog = (ShareListDialog) this;
            injector.injectShareListDialog();
        }
    }

    public final void initContextWrapper() {
        // Runs its body only once; fixContext is derived from the same underlying context that the
        // wrapper was built on.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.fixContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
