/*
 * Injection base of the More dialog: the first onAttach builds a context wrapper tied to this
 * fragment, then asks the lazily built FragmentComponentManager for its component and runs the
 * injector once. getContext and onGetLayoutInflater return wrapped contexts, so views and lookups
 * made through them reach that component, and view models come through Hilt's fragment factory.
 * The wrapper and the injected flag are each set at most once and never reset here.
 */
package com.ellavia.more;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Injection base of the More screen (a full-screen dialog): injects it once through the fragment
 * component and wraps its context so lookups made through it reach that component.
 */
public abstract class Hilt_MoreFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Built at most once, from the first host context, and then reused by getContext and both
   * onAttach overloads.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Both onAttach overloads can run for one attach, so this flag limits injection to one call.
   */
  public boolean injected;

  /**
   * Read from the Hilt flag when the wrapper is built; while it is true, getContext returns the
   * wrapper even after the host context has gone.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock;

  public Hilt_MoreFragment() {
    super();
    componentManagerLock = new Object();
    injected = false;
  }

  @java.lang.Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A fragment attached to a new activity would still hold the old activity's wrapper, so that
    // case throws here; the first attach passes because the wrapper is still null.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      MoreFragment_GeneratedInjector injector = (MoreFragment_GeneratedInjector) generatedComponent();
      MoreFragment fragment = (MoreFragment) this;
      injector.injectMoreFragment();
    }
  }

  @java.lang.Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      MoreFragment_GeneratedInjector injector = (MoreFragment_GeneratedInjector) generatedComponent();
      MoreFragment fragment = (MoreFragment) this;
      injector.injectMoreFragment();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the volatile field lets the unlocked read see a fully built
    // manager, and the lock keeps two threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Nullable
  @java.lang.Override
  public final Context getContext() {
    // Before attach, and after detach unless contextFixApplied is true, this returns null, as the
    // plain fragment would.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @java.lang.Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the superclass factory, so view models it does not inject
    // still come from the default one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @java.lang.Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The superclass inflater's context is wrapped so that views inflated for this dialog resolve
    // through the fragment's component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
