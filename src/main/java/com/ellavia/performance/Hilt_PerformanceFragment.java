/*
 * Injects dependencies into a PerformanceFragment and gives it a wrapped context. On attach, it
 * builds a context wrapper, then lazily creates a FragmentComponentManager through
 * generatedComponent() and runs the injector once, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out the wrapper in place of the raw host context.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's fragment factory.
 */
package com.ellavia.performance;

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

public abstract class Hilt_PerformanceFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager {

  /**
   * Created once by ensureContextWrapper and reused for the life of this instance.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextWrapperChecked;

  /**
   * Volatile so that a thread taking the unlocked fast path in generatedComponent sees a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper made on the first attach is tied to that activity, so a later attach to a
    // different activity is rejected instead of reusing it.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Either onAttach overload may run, and the flag keeps injection to a single run per instance.
    if (!injected) {
      injected = true;
      // If the component does not implement this injector interface, the cast throws
      // ClassCastException.
      PerformanceFragment_GeneratedInjector injector = (PerformanceFragment_GeneratedInjector) generatedComponent();
      // fails early if this is not a PerformanceFragment
      PerformanceFragment fragment = (PerformanceFragment) this;
      injector.injectPerformanceFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      PerformanceFragment_GeneratedInjector injector = (PerformanceFragment_GeneratedInjector) generatedComponent();
      // fails early if this is not a PerformanceFragment
      PerformanceFragment fragment = (PerformanceFragment) this;
      injector.injectPerformanceFragment();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock ensures only one manager is created when several threads
    // arrive at once.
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
    // With no host context (for example after detach), this returns null unless the flag read from
    // FragmentGetContextFix is set, in which case the earlier wrapper is still returned.
    if (super.getContext() == null && !contextWrapperChecked) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called from both onAttach overloads after super.onAttach, so the host context exists when the
   * wrapper is built.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper=(ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextWrapperChecked=FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
    // Inflaters obtained here use the wrapper, so views inflated through them see the same wrapped
    // context as getContext.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

}
