/*
 * Base class for the HR handbook view fragment that builds its Hilt component on demand, wraps its
 * context and layout inflater, and injects it once on first attach. generatedComponent creates the
 * component manager lazily under componentLock. ensureContextWrapper, called from both onAttach
 * overloads and from getContext, builds the context wrapper a single time. The injected flag keeps
 * injectViewHrHandbookFragment to one call per instance. View model creation goes through Hilt's
 * default factory wrapped around the superclass's factory.
 */
package com.ellavia.handbook.view;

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

public abstract class Hilt_ViewHrHandbookFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
    extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The unlocked check keeps later calls cheap; the locked re-check with the volatile field
    // stops two racing threads from each creating a manager.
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
    // Null comes back only when the base context is missing and contextFixEnabled is false;
    // otherwise the kept wrapper is returned, even after detach.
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
    // Fails with the given message if a wrapper already belongs to another activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Set before injecting, so the other onAttach overload that runs for the same attach skips
    // injection.
    if (!injected) {
      injected = true;
      ViewHrHandbookFragment_GeneratedInjector injector = ((ViewHrHandbookFragment_GeneratedInjector) generatedComponent());
      ViewHrHandbookFragment fragment = (ViewHrHandbookFragment) this;
      injector.injectViewHrHandbookFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ViewHrHandbookFragment_GeneratedInjector injector = ((ViewHrHandbookFragment_GeneratedInjector) generatedComponent());
      ViewHrHandbookFragment fragment = (ViewHrHandbookFragment) this;
      injector.injectViewHrHandbookFragment();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      // Computed once, together with the wrapper, from FragmentGetContextFix; getContext uses it
      // to decide whether to return null.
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
    // Layouts inflated by this fragment get the component-aware context instead of the plain one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
