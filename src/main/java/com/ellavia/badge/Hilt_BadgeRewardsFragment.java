/*
 * Connects Hilt dependency injection to BaseFragment. It creates a FragmentComponentManager
 * lazily, injects once on the first onAttach, and wraps the fragment's Context and LayoutInflater
 * in a FragmentContextWrapper, so inflated views and view models get the Hilt-aware context and
 * factory. ensureContextWrapper builds that wrapper once and is called from both onAttach
 * overloads and from getContext. The injected flag limits injection to one run per instance.
 */
package com.ellavia.badge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.fragment.BaseFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BadgeRewardsFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override // dagger.hilt.internal.GeneratedComponentManager
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field, so at most one manager is created even with
    // concurrent callers.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override // androidx.fragment.app.Fragment
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads can run for one attachment, so this flag makes sure injection runs
    // only once.
    if (!this.injected) {
      this.injected = true;
      BadgeRewardsFragment_GeneratedInjector injector = (BadgeRewardsFragment_GeneratedInjector) generatedComponent();
      // Casting this to BadgeRewardsFragment fails with ClassCastException for any other subclass.
      BadgeRewardsFragment fragment = (BadgeRewardsFragment) this;
      injector.injectFragment();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
    // Throws if a wrapper already exists for a different activity, so the fragment cannot be
    // attached to a second host.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      BadgeRewardsFragment_GeneratedInjector injector = (BadgeRewardsFragment_GeneratedInjector) generatedComponent();
      BadgeRewardsFragment fragment = (BadgeRewardsFragment) this;
      injector.injectFragment();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the wrapper as their context.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override // androidx.fragment.app.Fragment
  public final Context getContext() {
    // While the fragment has no host context this returns null, unless the fix is disabled; in
    // that case the wrapper built earlier, if any, is returned.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }

  @Override // androidx.fragment.app.Fragment
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this fragment go through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Built only once. The fix flag is read from the same host context at that moment and stays
    // fixed afterwards.
    if (this.contextWrapper == null) {
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
