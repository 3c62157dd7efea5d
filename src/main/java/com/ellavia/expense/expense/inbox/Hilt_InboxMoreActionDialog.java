package com.ellavia.expense.expense.inbox;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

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

/**
 * Base for InboxMoreActionDialog. It builds its component on demand and runs injection once, on
 * the first attach.
 */
public abstract class Hilt_InboxMoreActionDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean contextFixApplied;

  /**
   * Volatile, making the double-checked read in generatedComponent see a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set ahead of injection so the second onAttach overload in one attach is a no-op.
   */
  public boolean injected;

  public Hilt_InboxMoreActionDialog() {
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked once more inside the lock so only one manager is ever created.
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
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    Preconditions.a(
        componentContext == null || FragmentComponentManager.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      InboxMoreActionDialog_GeneratedInjector injector = (InboxMoreActionDialog_GeneratedInjector) generatedComponent();
      InboxMoreActionDialog dialog = (InboxMoreActionDialog) this;
      injector.injectInboxMoreActionDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // AndroidX's onAttach(Context) invokes onAttach(Activity) when an activity hosts the fragment,
    // so injection may have run already.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      InboxMoreActionDialog_GeneratedInjector injector = (InboxMoreActionDialog_GeneratedInjector) generatedComponent();
      InboxMoreActionDialog dialog = (InboxMoreActionDialog) this;
      injector.injectInboxMoreActionDialog();
    }
  }

  @Override
  public final Context getContext() {
    // Null when no host context exists and the fix flag is unset; otherwise the saved wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Created only on the first attach; the wrapper and flag persist across later attaches.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper per call, so views inflated through it see this fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
