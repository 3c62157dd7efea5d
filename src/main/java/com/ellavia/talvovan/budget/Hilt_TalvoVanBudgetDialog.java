/*
 * Wires a full-screen dialog into Hilt. On attach, initContext wraps the host context once, then
 * inject asks generatedComponent for the lazily built component and runs injection a single time.
 * getContext hands out that wrapper, onGetLayoutInflater builds its inflater over a wrapped
 * context, and the default view-model factory is Hilt's fragment factory layered over the
 * superclass one.
 */
package com.ellavia.talvovan.budget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_TalvoVanBudgetDialog<BindingType extends ViewDataBinding, Vm extends com.ellavia.essentials.viewmodel.BaseVm> extends com.ellavia.essentials.ui.dialog.BaseFullScreenDialog<BindingType, Vm> implements dagger.hilt.internal.GeneratedComponentManager {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_TalvoVanBudgetDialog() {
    super();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper _contextWrapper = contextWrapper;
    // A repeat attach passes only if the wrapper from the first attach resolves to this same
    // activity; otherwise the check fails with the message below, since the cached wrapper still
    // points at the old host.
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
      // Both values come from the same base context and are set only while no wrapper exists, so
      // later attaches keep the first ones.
      contextFixApplied = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private void inject() {
    if (!injected) {
      // Set before injecting, so a second call from either onAttach overload does nothing, and a
      // failed injection is not retried.
      injected = true;
      TalvoVanBudgetDialog_GeneratedInjector injector = (TalvoVanBudgetDialog_GeneratedInjector) generatedComponent();
      TalvoVanBudgetDialog dialog = (TalvoVanBudgetDialog) this;
      injector.injectBudgetDialog();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so two threads racing past the volatile read still create only
        // one manager.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // The flag can only be true once initContext has built the wrapper, so with no host context
    // this returns null unless the flag is true, in which case that earlier wrapper is returned.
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
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterCopy, this));
  }
}
