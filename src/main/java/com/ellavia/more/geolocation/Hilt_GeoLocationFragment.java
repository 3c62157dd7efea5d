/*
 * Sets up dependency injection for GeoLocationFragment. On attach it wraps the host context, gets
 * a component from a lazily built FragmentComponentManager and calls inject once. getContext and
 * onGetLayoutInflater hand out the wrapped context so that views see the component, and the
 * default ViewModel factory goes through DefaultViewModelFactories. The injected flag and
 * contextWrapper are set on first attach and kept from then on.
 */
package com.ellavia.more.geolocation;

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

public abstract class Hilt_GeoLocationFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach is allowed only to the same activity. Attaching to a different activity
    // means the fragment outlived its host, and that attach is rejected.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // The flag limits injection to a single run, even if both onAttach overloads execute during
    // one attach.
    if (!injected) {
      injected = true;
      GeoLocationFragment_GeneratedInjector injector = (GeoLocationFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not a GeoLocationFragment.
      GeoLocationFragment fragment = (GeoLocationFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      GeoLocationFragment_GeneratedInjector injector = (GeoLocationFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this is not a GeoLocationFragment.
      GeoLocationFragment fragment = (GeoLocationFragment) this;
      injector.inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets later reads skip the lock once the manager
      // is set, and the lock stops two threads from building separate managers.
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
    // disableGetContextFix stays false until the first init, so a missing host context returns
    // null. Once the flag is true, the existing wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
