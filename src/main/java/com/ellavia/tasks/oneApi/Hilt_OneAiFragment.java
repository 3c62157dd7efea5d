/*
 * Hilt base for the OneAi fragment on top of BaseFragment: it injects once on the first onAttach
 * by casting the generated component to the fragment's injector. It routes getContext, inflation
 * and view model creation through one context wrapper. The component manager is created lazily
 * under a lock, and the wrapper is created lazily from super.getContext() after the base onAttach
 * has set it.
 */
package com.ellavia.tasks.oneApi;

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

public abstract class Hilt_OneAiFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  /**
   * Paired with componentManagerLock for double-checked locking; volatile keeps the unlocked read
   * from seeing a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to a second activity while holding a wrapper for the first, since
    // initContextWrapper never replaces an existing wrapper.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach overloads share this flag, so whichever runs first performs injection and
    // later attaches skip it.
    if (!injected) {
      injected = true;
      OneAiFragment_GeneratedInjector injector = (OneAiFragment_GeneratedInjector) this.generatedComponent();
      // Fails fast if this is not the concrete fragment.
      OneAiFragment fragment = (OneAiFragment) this;
      injector.injectOneAiFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      OneAiFragment_GeneratedInjector injector = (OneAiFragment_GeneratedInjector) this.generatedComponent();
      // Fails fast if this is not the concrete fragment.
      OneAiFragment fragment = (OneAiFragment) this;
      injector.injectOneAiFragment();
    }
  }

  public final void initContextWrapper() {
    // The null check makes this idempotent; it is called from onAttach and from getContext, which
    // may run first.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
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
    // A detached fragment returns null unless contextFixEnabled is true, in which case it gets the
    // wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory as the delegate it falls back on.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
