/*
 * Adds Hilt dependency injection to a full-screen dialog base class. On first attach it wraps the
 * host context, lazily builds a fragment component, casts that component to the dialog's injector
 * and calls it, at most once per instance. getContext and onGetLayoutInflater return contexts
 * wrapped around this fragment, so views and lookups made through them reach the same component.
 * Both onAttach overloads share the injected flag, so whichever runs first does the injection.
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

public abstract class Hilt_TimeRequestApprovalCommentDialog<BindingType extends ViewDataBinding,
        Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm>
        implements GeneratedComponentManager {

  /**
   * Built once by initContext from the base fragment's context. getContext returns it afterwards.
   * It stays null until the first attach or getContext call.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set next to contextWrapper in initContext from the FragmentGetContextFix flag. getContext
   * reads it to decide whether to return null when the base fragment has no context.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully built manager that
   * another thread created.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Makes injection happen once per instance, even if both onAttach overloads run or the dialog is
   * attached again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContext can fill the field, so the check below tells a first attach apart
    // from a repeat one.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach is accepted only for the same activity. Attaching to a different activity
    // fails this check, because the cached wrapper and component would still point at the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      // The component from generatedComponent must implement this injector interface, or this cast
      // throws ClassCastException.
      TimeRequestApprovalCommentDialog_GeneratedInjector injector = (TimeRequestApprovalCommentDialog_GeneratedInjector) this.generatedComponent();
      // Fails fast if this base class backs any other dialog.
      TimeRequestApprovalCommentDialog dialog = (TimeRequestApprovalCommentDialog) this;
      injector.injectTimeRequestApprovalCommentDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Unlike the Activity overload, this path does not compare a repeat attach's host with the
    // cached wrapper.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      TimeRequestApprovalCommentDialog_GeneratedInjector injector = (TimeRequestApprovalCommentDialog_GeneratedInjector) this.generatedComponent();
      // Fails fast if this base class backs any other dialog.
      TimeRequestApprovalCommentDialog dialog = (TimeRequestApprovalCommentDialog) this;
      injector.injectTimeRequestApprovalCommentDialog();
    }
  }

  @Override
  public final Context getContext() {
    // If the base fragment has no context and the flag is false, this returns null as a plain
    // fragment would. Otherwise the wrapper is built if needed and returned instead of the raw
    // context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public final void initContext() {
    // Only the first call builds the wrapper. Later calls keep the cached one.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater ties views inflated for this dialog to the fragment, so they can
    // resolve its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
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
    // Routes the default ViewModel factory through Hilt's fragment factory and passes the base
    // class's factory along to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
