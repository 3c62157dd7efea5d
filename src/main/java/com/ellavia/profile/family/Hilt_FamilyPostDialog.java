/*
 * Wires dependency injection into a BaseFullScreenDialog subclass. On first attach it lazily
 * builds a FragmentComponentManager, casts that manager's component to
 * FamilyPostDialog_GeneratedInjector and calls injectFamilyPostDialog. It also swaps the dialog's
 * context and layout inflater for a FragmentContextWrapper bound to this dialog, and sends default
 * view-model creation through Hilt.
 */
package com.ellavia.profile.family;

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

public abstract class Hilt_FamilyPostDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read together with the wrapper. When true, getContext keeps returning the wrapper even after
   * the base dialog has lost its context.
   */
  public boolean disableGetContextFix;

  /**
   * volatile lets the unlocked null check in generatedComponent() see a manager fully built by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so whichever onAttach overload runs first does the injection and any
   * later call skips it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking.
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper kept from an earlier attach must belong to this same activity, so attaching to a
    // different activity fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureDialogContextWrapper();
    if (!injected) {
      injected = true;
      ((FamilyPostDialog_GeneratedInjector) generatedComponent())
          .injectFamilyPostDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureDialogContextWrapper();
    if (!injected) {
      injected = true;
      ((FamilyPostDialog_GeneratedInjector) generatedComponent())
          .injectFamilyPostDialog();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater receive the wrapper bound to this dialog instead of the
    // bare inflater context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // With no base context and the fix enabled, this returns null as the base dialog would, even
    // if a wrapper already exists.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureDialogContextWrapper();
    return contextWrapper;
  }

  /**
   * Only the first call builds the wrapper and reads the flag. Later calls leave both unchanged
   * for the dialog's lifetime.
   */
  public final void ensureDialogContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
