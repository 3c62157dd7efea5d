/*
 * Sets up dependency injection for RequestFragment, which must be the concrete subclass. When the
 * fragment attaches, it wraps the host context, lazily creates a FragmentComponentManager, and
 * injects dependencies once through RequestFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out the wrapped context, so inflated views can reach the fragment's
 * component. View models are created through the Hilt default factory.
 */
package com.ellavia.request;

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

public abstract class Hilt_RequestFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm>
    implements GeneratedComponentManager {
  /**
   * This field is volatile because generatedComponent uses double-checked locking on
   * componentManagerLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextWrapperInjected;

  /**
   * Both onAttach overloads can run during one attach, and this flag makes sure injection happens
   * only once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again to a different activity than the one its wrapper
    // already belongs to.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RequestFragment_GeneratedInjector) generatedComponent()).inject((RequestFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before generatedComponent runs, because injection builds on the
    // attached context.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RequestFragment_GeneratedInjector) generatedComponent()).inject((RequestFragment) this);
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
    // Before attach the method returns null, unless contextWrapperInjected was set by an earlier
    // attach. In that case it keeps returning the wrapper.
    if (super.getContext() == null && !contextWrapperInjected) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether the get-context fix flag is disabled for this context. That result decides
      // the null check in getContext.
      contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that views inflated by this fragment can request injection.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
