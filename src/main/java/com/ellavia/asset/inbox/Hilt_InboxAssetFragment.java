/*
 * Sets up Hilt injection for InboxAssetFragment on top of ExpandCollapseDialogFragment. The first
 * attach creates the context wrapper once, creates the component manager lazily and invokes inject
 * through InboxAssetFragment_GeneratedInjector. After that, getContext, inflation and default
 * ViewModel creation all use that wrapper and Hilt's factory.
 */
package com.ellavia.asset.inbox;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_InboxAssetFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Created on the first initContext and never replaced. It is the reference the activity check in
   * onAttach(Activity) compares against.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean needsContextFix;

  /**
   * volatile so that a manager assigned inside the lock is visible to the unlocked null check in
   * generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before inject is called, so a second onAttach overload or a later re-attach skips
   * injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A reattach must come from the activity the kept wrapper holds. Any other activity makes
    // checkState throw IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      // Needs the component to implement the injector interface and this object to be an
      // InboxAssetFragment. Otherwise a ClassCastException is thrown.
      InboxAssetFragment_GeneratedInjector injector = (InboxAssetFragment_GeneratedInjector) generatedComponent();
      InboxAssetFragment fragment = (InboxAssetFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      InboxAssetFragment_GeneratedInjector injector = (InboxAssetFragment_GeneratedInjector) generatedComponent();
      InboxAssetFragment fragment = (InboxAssetFragment) this;
      injector.inject();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater uses the Hilt wrapper context, so views it inflates can reach this
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null while nothing is attached, unless needsContextFix, set by an earlier
    // initContext, says to keep returning the stored wrapper.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // Guarded by the null check, so only the first attach's context is wrapped and the flag is
      // computed once.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return The component managing injected dependencies for this object.
   */
  @Override
  public final Object generatedComponent() {
    // The first check skips locking once the manager exists. The second check inside the lock
    // ensures that only one manager is ever built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory, so default ViewModel requests are served through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
