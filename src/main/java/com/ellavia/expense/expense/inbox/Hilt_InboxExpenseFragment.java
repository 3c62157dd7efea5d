package com.ellavia.expense.expense.inbox;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.ExpandCollapseDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for InboxExpenseFragment. It creates the component lazily and injects exactly once, on the
 * first attach.
 */
public abstract class Hilt_InboxExpenseFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean contextFixApplied;

  /**
   * Volatile so readers outside the lock see the manager only after it is fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injection so the other onAttach overload won't inject again.
   */
  public boolean injected;

  public Hilt_InboxExpenseFragment() {
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-tested under the lock so two threads cannot both construct a manager.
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
      InboxExpenseFragment_GeneratedInjector injector = (InboxExpenseFragment_GeneratedInjector) generatedComponent();
      InboxExpenseFragment fragment = (InboxExpenseFragment) this;
      injector.injectInboxExpenseFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // AndroidX's onAttach(Context) calls onAttach(Activity) for activity hosts, which may have
    // injected already.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      InboxExpenseFragment_GeneratedInjector injector = (InboxExpenseFragment_GeneratedInjector) generatedComponent();
      InboxExpenseFragment fragment = (InboxExpenseFragment) this;
      injector.injectInboxExpenseFragment();
    }
  }

  @Override
  public final Context getContext() {
    // When there is no host context, null is returned unless the fix flag was set; otherwise the
    // stored wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // The wrapper and flag are fixed at the first attach and reused afterwards.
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
    // A fresh wrapper per call, so views inflated here resolve to this fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
