/*
 * Lets the attendance status dialog take part in Hilt injection. Both onAttach overloads wrap the
 * fragment context. On the first attach only, they cast the lazily built fragment component to the
 * injector interface and call inject. getContext and onGetLayoutInflater hand out the wrapped
 * context, so lookups and inflated views resolve through the component. The default view model
 * factory is routed through Hilt's fragment factory.
 */
package com.ellavia.team.attendance_status;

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

/**
 * Hilt base of {@link AttendanceStatusDialog}: wraps the fragment context and injects the dialog once it is
 * attached.
 *
 * @param <BindingType> The binding type generated when creating the layout dialog binding.
 * @param <Vm>          A {@link BaseVm} derived viewmodel.
 */
public abstract class Hilt_AttendanceStatusDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm>
        implements GeneratedComponentManager {
  /**
   * Made once by initializeComponentContext and then kept. The Activity overload of onAttach uses
   * it to check that the fragment was not moved to another activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  /**
   * The volatile field and the lock in generatedComponent give double-checked creation, so
   * concurrent first calls share one manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set from Hilt's flag when the wrapper is made. When it is true, getContext returns the wrapper
   * even after the fragment's own context has become null.
   */
  public boolean needsContextFix;

  /**
   * Guards inject, so a second attach through either overload doesn't inject again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A retained fragment would come back attached to a different activity.
    Preconditions.checkState(
        componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before generatedComponent is called, since the component is reached
    // through this fragment's context.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      AttendanceStatusDialog_GeneratedInjector injector = (AttendanceStatusDialog_GeneratedInjector) generatedComponent();
      // Fails fast if a class other than AttendanceStatusDialog extends this one.
      AttendanceStatusDialog dialog = (AttendanceStatusDialog) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      AttendanceStatusDialog_GeneratedInjector injector = (AttendanceStatusDialog_GeneratedInjector) generatedComponent();
      // Fails fast if a class other than AttendanceStatusDialog extends this one.
      AttendanceStatusDialog dialog = (AttendanceStatusDialog) this;
      injector.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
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
  public final Context getContext() {
    // With no fragment context and the fix flag off, this returns null, as a plain fragment would.
    // Otherwise it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Runs only on the first call. Later calls keep the first wrapper even if the fragment's
    // context has changed.
    if (componentContextWrapper == null) {
      Context context = super.getContext();
      componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater, so views that this dialog inflates see the Hilt context wrapper rather
    // than the bare activity.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
