/*
 * Gives the city bottom-sheet dialog its Hilt component, its injection and a wrapped context. On
 * attach, ensureContextWrapper builds the Hilt context wrapper once, then the injector taken from
 * generatedComponent runs once. Afterwards getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out objects tied to that component.
 */
package com.ellavia.travel.travelRequest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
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

public abstract class Hilt_TravelCityDialogFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager<Object> {
  /**
   * The field is volatile and is checked again under componentLock in generatedComponent, so
   * concurrent first calls create one FragmentComponentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * This flag is set before the injector runs, so whichever onAttach overload comes first injects
   * and any later attach skips injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a wrapper already exists for a different activity, as when
    // the fragment outlives a recreated activity. On first attach contextWrapper is null, so the
    // check passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Fails with ClassCastException unless the component implements this injector interface.
      TravelCityDialogFragment_GeneratedInjector injector = ((TravelCityDialogFragment_GeneratedInjector) generatedComponent());
      TravelCityDialogFragment fragment = (TravelCityDialogFragment) this;
      injector.injectCityDialog();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      TravelCityDialogFragment_GeneratedInjector injector = ((TravelCityDialogFragment_GeneratedInjector) generatedComponent());
      TravelCityDialogFragment fragment = (TravelCityDialogFragment) this;
      injector.injectCityDialog();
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
    // Without a host context this returns null. The exception is when the flag read in
    // ensureContextWrapper turns the check off; then the wrapper made earlier is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // First called from onAttach after super.onAttach has set the base context. Later calls keep
    // the same wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this dialog reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
