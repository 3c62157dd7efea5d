/*
 * Adds Hilt dependency injection to the full-screen timesheet detail dialog. Attaching sets up a
 * context wrapper and a lazily created fragment component. The component is cast to
 * TimesheetDetailDialog_GeneratedInjector and invoked, once per instance, from whichever onAttach
 * overload runs first. The wrapped context, wrapped inflater and Hilt fragment ViewModel factory
 * all point at that same component.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval;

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

public abstract class Hilt_TimesheetDetailDialog<BindingType extends ViewDataBinding,
        Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm>
        implements GeneratedComponentManager {

  /**
   * Created lazily by initContext and kept for the life of the instance. getContext returns it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set with the wrapper from FragmentGetContextFix. getContext reads it when the base fragment's
   * context is null.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so that the lock-free first check in generatedComponent sees a manager fully built
   * under the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContext fills the field, so a non-null value means an earlier attach built
    // it.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach is allowed only for the activity the cached wrapper came from. Any other
    // activity fails this check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContext();
    // Set before injecting, so a later attach of either kind does not inject again.
    if (!injected) {
      injected = true;
      TimesheetDetailDialog_GeneratedInjector injector = (TimesheetDetailDialog_GeneratedInjector) this.generatedComponent();
      // Fails fast if this base class backs any other dialog.
      TimesheetDetailDialog dialog = (TimesheetDetailDialog) this;
      injector.injectTimesheetDetailDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Does not check the host on repeat attaches. An existing wrapper is simply kept.
    initContext();
    if (!injected) {
      injected = true;
      TimesheetDetailDialog_GeneratedInjector injector = (TimesheetDetailDialog_GeneratedInjector) this.generatedComponent();
      // Fails fast if this base class backs any other dialog.
      TimesheetDetailDialog dialog = (TimesheetDetailDialog) this;
      injector.injectTimesheetDetailDialog();
    }
  }

  @Override
  public final Context getContext() {
    // No base context and the flag false give null. Otherwise this builds the wrapper if needed
    // and returns it.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped around this dialog, which is how they can reach its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    // Runs its body only while no wrapper exists, so the wrapper and flag are fixed after the
    // first call.
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock on every call after creation. The inner one, under the lock,
    // stops a second manager from being created.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
