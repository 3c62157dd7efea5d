/*
 * Sits between BaseFullScreenDialog and AddExemptionDialog and connects the fragment to Hilt. It
 * lazily builds one FragmentComponentManager and wraps the host context once. On the first attach
 * it casts the component to AddExemptionDialog_GeneratedInjector and calls its inject method.
 * getContext, the default ViewModel factory and the layout inflater all go through Hilt's context
 * wrapper or factory.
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

  public abstract class Hilt_AddExemptionDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixed;

    /**
     * volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Guards injection so it runs once, even when both onAttach overloads run for the same
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
      // Checked again under the lock, so racing callers still create only one
      // FragmentComponentManager.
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
        AddExemptionDialog_GeneratedInjector injector = (AddExemptionDialog_GeneratedInjector) generatedComponent();
        // Throws ClassCastException unless this instance is an AddExemptionDialog.
        AddExemptionDialog dialog = (AddExemptionDialog) this;
        injector.injectAddExemptionDialog();
      }
    }

    @Override
    public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Throws IllegalStateException when the fragment is attached again to an activity other than
      // the one its wrapper was built from.
      Preconditions.checkState(contextWrapper == null
          || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContext();
      if (!injected) {
        injected = true;
        AddExemptionDialog_GeneratedInjector injector = (AddExemptionDialog_GeneratedInjector) generatedComponent();
        AddExemptionDialog dialog = (AddExemptionDialog) this;
        injector.injectAddExemptionDialog();
      }
    }

    @Override
    public final Context getContext() {
      // With no base context and the flag from initContext false, null is returned as for a
      // detached fragment; otherwise the cached wrapper is returned.
      if (super.getContext() == null && !contextFixed) {
        return null;
      }
      initContext();
      return contextWrapper;
    }

    public final void initContext() {
      if (contextWrapper == null) {
        // Reads super.getContext rather than the overridden getContext, which itself calls
        // initContext.
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflaters from this fragment carry the wrapped context, so views inflated here see the
      // fragment's component.
      return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
  }
