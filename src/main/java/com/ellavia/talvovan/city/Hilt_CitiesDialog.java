/*
 * Hooks a full-screen dialog into Hilt injection. Either onAttach overload first wraps the host
 * context through initContext and then calls inject, which fetches the lazily built component and
 * injects the dialog on the first attach only. getContext returns the stored wrapper, and
 * inflation and the default view-model factory are routed through Hilt too.
 */
package com.ellavia.talvovan.city;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CitiesDialog<BindingType extends ViewDataBinding, Vm extends com.ellavia.essentials.viewmodel.BaseVm> extends com.ellavia.essentials.ui.dialog.BaseFullScreenDialog<BindingType, Vm> implements dagger.hilt.internal.GeneratedComponentManager {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CitiesDialog() {
    super();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper _contextWrapper = contextWrapper;
    // On re-attach the earlier wrapper must resolve to the same activity, or the check fails with
    // the message given; a first attach always passes because no wrapper exists yet.
    dagger.hilt.internal.Preconditions.checkState(_contextWrapper  == null ||
        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Only the first call sets the wrapper and the flag, both read from the current base
      // context.
      contextFixApplied = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private void inject() {
    if (!injected) {
      // Marked before the injector runs, so repeat attaches skip injection even if the first
      // attempt threw.
      injected = true;
      CitiesDialog_GeneratedInjector injector = (CitiesDialog_GeneratedInjector) generatedComponent();
      CitiesDialog dialog = (CitiesDialog) this;
      injector.injectCitiesDialog();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check inside the lock keeps one manager per dialog under concurrent
        // calls.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null only when there is no host context and the flag is false; a true flag means initContext
    // already made a wrapper, which is then returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflaterCopy = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the context of the inflater that super returns rather than reusing contextWrapper, and
    // builds the returned inflater from that wrapped context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterCopy, this));
  }
}
