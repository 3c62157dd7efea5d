/*
 * Adds Hilt dependency injection to a full-screen dialog. On attach it builds a fragment context
 * wrapper once, then lazily creates the component, casts it to the dialog's injector and calls it
 * once, guarded by the injected flag. getContext and onGetLayoutInflater hand out contexts wrapped
 * with this fragment, and the default ViewModel factory is wrapped by Hilt's fragment factory.
 * onAttach casts this to DelegateSearchDialog, so any other subclass would fail with
 * ClassCastException there.
 */
package com.ellavia.helpdesk.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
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

public abstract class Hilt_DelegateSearchDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock held only while the manager is being created.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Created on the first call to initContextWrapper and kept until the fragment is discarded.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stores whether the getContext fix flag is disabled. When true, getContext keeps returning the
   * wrapper after the base context has gone null.
   */
  public boolean contextFixNeeded;

  /**
   * Ensures injection runs once, even though both onAttach overloads may fire for one attach.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A second attach is allowed only to the same activity that the existing wrapper wraps.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      DelegateSearchDialog_GeneratedInjector injector = (DelegateSearchDialog_GeneratedInjector) generatedComponent();
      DelegateSearchDialog dialog = (DelegateSearchDialog) this;
      injector.injectDelegateSearchDialog();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The same once-only injection as the Activity overload, so whichever overload runs first
    // performs it.
    if (!injected) {
      injected = true;
      DelegateSearchDialog_GeneratedInjector injector = (DelegateSearchDialog_GeneratedInjector) generatedComponent();
      DelegateSearchDialog dialog = (DelegateSearchDialog) this;
      injector.injectDelegateSearchDialog();
    }
  }

  public final void initContextWrapper() {
    // Only the first call wraps super.getContext(). Later calls keep that wrapper even if the base
    // context changes.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    // The first null check skips the lock once the manager exists, and the second check stops two
    // threads from both creating one.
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
    // Returns null while detached, unless the fix flag is disabled, in which case the cached
    // wrapper is returned.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so Hilt-provided ViewModels can be created through the default
    // provider.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment, so views inflated here resolve against the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
