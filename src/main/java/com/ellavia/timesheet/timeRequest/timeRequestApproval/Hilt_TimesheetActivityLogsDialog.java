/*
 * Adds Hilt dependency injection to the full-screen activity-logs dialog. The first attach wraps
 * the host context, creates the fragment component on demand and injects through
 * TimesheetActivityLogsDialog_GeneratedInjector. A shared flag keeps it to one injection across
 * both onAttach overloads. getContext, the layout inflater and the default ViewModel factory are
 * all redirected through Hilt, so the dialog's views and ViewModels use the same component.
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

public abstract class Hilt_TimesheetActivityLogsDialog<BindingType extends ViewDataBinding,
    Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm>
    implements GeneratedComponentManager {
  /**
   * Filled once by initContext and reused. getContext returns it whenever it does not return null.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Assigned in initContext from FragmentGetContextFix. It decides what getContext does when the
   * base fragment has no context.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so that a manager created under the lock is safely visible to the unlocked first
   * check.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before initContext, so a null value marks this as the first attach.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach must target the same activity that the existing wrapper was built from.
    // Otherwise the check fails with the message below.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    initContext();
    // Injection runs once per instance. The flag is set before the injector call.
    if (!injected) {
      injected = true;
      TimesheetActivityLogsDialog_GeneratedInjector injector = (TimesheetActivityLogsDialog_GeneratedInjector) this.generatedComponent();
      // Fails fast if this base class backs any other dialog.
      TimesheetActivityLogsDialog dialog = (TimesheetActivityLogsDialog) this;
      injector.injectTimesheetActivityLogsDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // This overload skips the same-host check and reuses any wrapper already built.
    initContext();
    if (!injected) {
      injected = true;
      TimesheetActivityLogsDialog_GeneratedInjector injector = (TimesheetActivityLogsDialog_GeneratedInjector) this.generatedComponent();
      // Fails fast if this base class backs any other dialog.
      TimesheetActivityLogsDialog dialog = (TimesheetActivityLogsDialog) this;
      injector.injectTimesheetActivityLogsDialog();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null when the base context is missing and the flag is false. Otherwise it lazily
    // builds the wrapper and returns it.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public final void initContext() {
    // Builds the wrapper and reads the flag only once. Later calls are no-ops.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapped inflater gives inflated views a context bound to this dialog, so they can reach
    // its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation. After the first call no lock is taken, and the locked recheck
    // prevents a second manager.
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
