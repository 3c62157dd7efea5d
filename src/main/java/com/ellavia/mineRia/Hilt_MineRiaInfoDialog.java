/*
 * Attach, component and context logic for the short-leave day dialog. onAttach checks the host
 * activity, builds the context wrapper and injects once through
 * MineRiaInfoDialog_GeneratedInjector. generatedComponent() creates its FragmentComponentManager
 * lazily. getContext(), the inflater and the view model factory hand out wrapped objects, and
 * createViewModel() is left to the dialog.
 */
package com.ellavia.mineRia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ellavia.mineRia.databinding.DialogShortLeaveInfoBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for the short-leave day dialog that gives it its own dependency component and a wrapped
 * context, so lookups through getContext() or inflated views reach that component.
 */
public abstract class Hilt_MineRiaInfoDialog
    extends BaseFullScreenDialog<DialogShortLeaveInfoBinding, InfoMineRiaVm> implements GeneratedComponentManager {
  /**
   * Public here, so the dialog's observers can reach its view model.
   */
  @Override
  public abstract InfoMineRiaVm createViewModel();

  // Context handed out by getContext(); created lazily by ensureContextWrapper().
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // When set, getContext() keeps returning the wrapper even after the fragment lost its host context.
  public boolean getContextFixEnabled;
  /**
   * Read without the lock in generatedComponent(); being volatile keeps a partly built manager
   * from being seen.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Guards only the creation of componentManager.
   */
  public final Object componentManagerLock = new Object();
  /**
   * Set before injection runs, so the other onAttach overload or a repeat attach does not inject
   * again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A dialog reattached to another activity would keep a wrapper for the old one, so this check
    // throws IllegalStateException instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MineRiaInfoDialog_GeneratedInjector) this.generatedComponent()).injectMineRiaInfoDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MineRiaInfoDialog_GeneratedInjector) this.generatedComponent()).injectMineRiaInfoDialog();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the host context on the same first call, and neither value changes
      // afterwards.
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: the outer null test skips the lock once the manager exists, and the inner
    // one stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // For example, after detach the host context is null: with the flag false this returns null,
    // and with it true it returns the old wrapper.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's default factory is passed in as the delegate that Hilt's factory wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this inflater get a context that wraps the component, not the bare host
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
