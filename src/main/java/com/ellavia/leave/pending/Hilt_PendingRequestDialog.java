/*
 * Hilt base for the pending-request dialog: on attach it wraps the fragment context, builds the
 * component lazily and injects once. After that it serves the wrapped context, a Hilt view-model
 * factory and a layout inflater built on a wrapper. Both onAttach overloads set up the wrapper
 * before requesting the component. The component manager is created under componentLock with
 * double-checked locking.
 */
package com.ellavia.leave.pending;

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

/**
 * A fragment that extends from
 * {@link BaseFullScreenDialog com.ellavia.essentials.ui.dialog.BaseFullScreenDialog}, but is not
 * injected by Hilt. Used to inject dependencies to fragments that extends this class.
 */
public abstract class Hilt_PendingRequestDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends
        BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Built once in initContextWrapper; onAttach(Activity) uses it to reject a re-attach to a
   * different activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when it is false
   * and the fragment has no base context, getContext returns null.
   */
  public boolean contextFixApplied;

  /**
   * volatile so that the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting so that a later call of either onAttach overload does not inject again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      PendingRequestDialog_GeneratedInjector injector = (PendingRequestDialog_GeneratedInjector) this.generatedComponent();
      PendingRequestDialog dialog = (PendingRequestDialog) this;
      injector.injectPendingRequestDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      PendingRequestDialog_GeneratedInjector injector = (PendingRequestDialog_GeneratedInjector) this.generatedComponent();
      PendingRequestDialog dialog = (PendingRequestDialog) this;
      injector.injectPendingRequestDialog();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The second null check under the lock stops two threads from each creating a manager.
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
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment rather than the plain inflater
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext because this class's own getContext calls back into this method.
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
