/*
 * Base class that sets up dependency injection for the HR handbook view dialog. A Hilt fragment
 * component manager is created lazily and shared by all callers. The fragment's context and layout
 * inflater are wrapped so that inflated views reach the component. Injection runs once, on
 * whichever onAttach overload comes first, because the injected flag is set before inject is
 * called. The default view model factory is Hilt's factory layered over the superclass's factory.
 */
package com.ellavia.handbook.view;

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

public abstract class Hilt_ViewHrHandbookDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
    extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile field plus a second check inside the lock make sure only one manager is ever
    // built, even when several threads call at once.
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
    // Gives null when there is no base context and contextFixEnabled is false; otherwise it makes
    // sure the wrapper exists and returns it, possibly one kept from an earlier attach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Rejects an attach to a different activity once a wrapper is bound to an earlier one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Guards against a double injection when both onAttach overloads run for the same attach.
    if (!injected) {
      injected = true;
      ViewHrHandbookDialog_GeneratedInjector injector = ((ViewHrHandbookDialog_GeneratedInjector) generatedComponent());
      ViewHrHandbookDialog dialog = (ViewHrHandbookDialog) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ViewHrHandbookDialog_GeneratedInjector injector = ((ViewHrHandbookDialog_GeneratedInjector) generatedComponent());
      ViewHrHandbookDialog dialog = (ViewHrHandbookDialog) this;
      injector.inject();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Set only when the wrapper is first created, from FragmentGetContextFix's flag, and read
      // later by getContext.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Re-wraps the superclass's inflater so that views inflated by this dialog resolve their
    // context through the component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
