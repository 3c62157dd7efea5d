/*
 * Base for the loan edit dialog that wires it into Hilt injection while inheriting full-screen
 * dialog behaviour from BaseFullScreenDialog. On attach it wraps the host context in a fragment
 * context wrapper. Then, once per instance, it gets the component from a lazily built
 * FragmentComponentManager and calls inject. getContext and onGetLayoutInflater hand out that
 * wrapper instead of the raw context, and the default ViewModel factory is routed through Hilt's
 * fragment factory. Both attach paths call initContextWrapper, which must run before getContext
 * can return a wrapper.
 */
package com.ellavia.inbox.details.dispanseloan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_DispenseLoanEditDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Created once by initContextWrapper and kept for the fragment's lifetime; attaching later to a
   * different activity is refused by the state check in onAttach.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when it is false,
   * getContext returns null while the fragment has no context.
   */
  public boolean fixApplied;

  /**
   * volatile so that the unsynchronized first read in generatedComponent sees a fully published
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Both onAttach overloads contain the injection block, and this flag makes injection happen at
   * most once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Rejects re-attaching a kept instance to a different activity, because the cached wrapper
    // still points at the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      DispenseLoanEditDialog_GeneratedInjector injector = (DispenseLoanEditDialog_GeneratedInjector) generatedComponent();
      DispenseLoanEditDialog dialog = (DispenseLoanEditDialog) Hilt_DispenseLoanEditDialog.this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      DispenseLoanEditDialog_GeneratedInjector injector = (DispenseLoanEditDialog_GeneratedInjector) generatedComponent();
      DispenseLoanEditDialog dialog = (DispenseLoanEditDialog) Hilt_DispenseLoanEditDialog.this;
      injector.inject();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Built from super.getContext so it wraps the host's context rather than this class's own
      // override.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt over a wrapper so that views inflated for this dialog get the
    // Hilt-aware context.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Returning null here keeps the plain behaviour of a detached fragment when the flag is false.
    if (super.getContext() == null && !fixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
