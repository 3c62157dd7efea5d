package com.ellavia.expense.expense.inbox;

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

/**
 * Base for InboxExpenseDetailFragment. Its component is created on first use, and injection runs
 * once, on the first attach.
 */
public abstract class Hilt_InboxExpenseDetailFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean contextFixApplied;

  /**
   * Volatile so the first, unlocked null check never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Raised before injecting, so whichever onAttach overload runs second does nothing more.
   */
  public boolean injected;

  public Hilt_InboxExpenseDetailFragment() {
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock keeps concurrent callers from creating two managers.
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
      InboxExpenseDetailFragment_GeneratedInjector injector = (InboxExpenseDetailFragment_GeneratedInjector) generatedComponent();
      InboxExpenseDetailFragment fragment = (InboxExpenseDetailFragment) this;
      injector.injectInboxExpenseDetailFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // AndroidX's onAttach(Context) forwards to onAttach(Activity) when an activity is the host, so
    // injection may already be done here.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      InboxExpenseDetailFragment_GeneratedInjector injector = (InboxExpenseDetailFragment_GeneratedInjector) generatedComponent();
      InboxExpenseDetailFragment fragment = (InboxExpenseDetailFragment) this;
      injector.injectInboxExpenseDetailFragment();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null once detached, unless the fix flag was recorded at initialization; otherwise
    // the cached wrapper is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Only the first attach creates the wrapper; later calls keep it and the flag.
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
    // A new wrapper per call, so inflated views see this fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
