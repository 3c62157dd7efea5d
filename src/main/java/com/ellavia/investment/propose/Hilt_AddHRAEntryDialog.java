/*
 * Links AddHRAEntryDialog, through BaseFullScreenDialog, into Hilt's fragment wiring. One
 * FragmentComponentManager is created lazily and shared. The host context is wrapped a single
 * time, and injection through AddHRAEntryDialog_GeneratedInjector happens once, guarded by the
 * injected flag. The overridden getContext, ViewModel factory and layout inflater hand out Hilt's
 * wrapper or factory instead of the plain ones.
 */
package com.ellavia.investment.propose;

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

  public abstract class Hilt_AddHRAEntryDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixed;

    /**
     * Declared volatile, so a thread skipping the lock in generatedComponent never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set before injecting, so a second onAttach call on the same instance skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
      // First check avoids the lock once the manager exists; the second, under the lock, stops two
      // threads from each building one.
      if (componentManager == null) {
        synchronized (lock) {
          if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
          }
        }
      }
      return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
      super.onAttach(context);
      initContext();
      if (!injected) {
        injected = true;
        AddHRAEntryDialog_GeneratedInjector injector = (AddHRAEntryDialog_GeneratedInjector) generatedComponent();
        // The cast requires this instance to be an AddHRAEntryDialog, else ClassCastException.
        AddHRAEntryDialog dialog = (AddHRAEntryDialog) this;
        injector.injectAddHRAEntryDialog();
      }
    }

    @Override
    public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Re-attaching is allowed only to the activity behind the existing wrapper; any other
      // activity fails this check with IllegalStateException.
      Preconditions.checkState(contextWrapper == null
          || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContext();
      if (!injected) {
        injected = true;
        AddHRAEntryDialog_GeneratedInjector injector = (AddHRAEntryDialog_GeneratedInjector) generatedComponent();
        AddHRAEntryDialog dialog = (AddHRAEntryDialog) this;
        injector.injectAddHRAEntryDialog();
      }
    }

    @Override
    public final Context getContext() {
      // A fragment without a base context yields null unless the flag stored by initContext is
      // true, in which case the wrapper built earlier is still handed out.
      if (super.getContext() == null && !contextFixed) {
        return null;
      }
      initContext();
      return contextWrapper;
    }

    public final void initContext() {
      if (contextWrapper == null) {
        // Uses super.getContext because the overridden getContext calls back into initContext.
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the base factory passed in here.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the base inflater's context with this fragment's component, so inflated views see
      // it.
      return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
  }
