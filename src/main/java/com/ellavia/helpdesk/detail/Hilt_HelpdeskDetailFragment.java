/*
 * Base for a dialog fragment that joins Hilt dependency injection. On attach it builds a fragment
 * context wrapper, then injects members once through the component that generatedComponent()
 * returns. getContext() and onGetLayoutInflater() hand out wrapped contexts, so lookups and
 * inflated views reach this fragment's component. getDefaultViewModelProviderFactory() sends
 * ViewModel creation through Hilt's factory. super.onAttach must run before ensureContextWrapper,
 * because the wrapper is built from super.getContext(), which is only set once the host is
 * attached.
 */
package com.ellavia.helpdesk.detail;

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

public abstract class Hilt_HelpdeskDetailFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
    extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
  // Context handed out by getContext(); created lazily by ensureContextWrapper().
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // When set, getContext() keeps returning the wrapper even after the fragment lost its host context.
  public boolean getContextFixEnabled;
  /**
   * Built once by generatedComponent(); volatile so the double-checked lock there never lets
   * another thread see a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Keeps injection to a single run, since both onAttach overloads can run for one attach and a
   * fragment can be attached again later.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Re-attaching is allowed only to the activity the existing wrapper was built for. A wrapper
    // tied to another activity would keep that activity and its component, so this throws
    // IllegalStateException instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HelpdeskDetailFragment_GeneratedInjector) this.generatedComponent()).inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((HelpdeskDetailFragment_GeneratedInjector) this.generatedComponent()).inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment can find the fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    // Runs only while contextWrapper is null, so the wrapper and getContextFixEnabled are fixed on
    // the first attach and reused afterwards.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Once the fragment is detached, super.getContext() is null; unless getContextFixEnabled is
    // set, this returns null the way a plain fragment would.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory: ViewModels with injected constructors are built
    // by Hilt, and all others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
