/*
 * Injection base for TasksFragment, shared by both attach paths. Each calls the superclass first,
 * then ensureContext, then injects through the component once. getContext and the inflater hand
 * out the same FragmentContextWrapper, and the volatile componentManager is created lazily under
 * componentManagerLock.
 */
package com.ellavia.tasks;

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

/**
 * Base class for TasksFragment. It builds the fragment's component and wrapped context on attach.
 * The lifecycle and context methods are final but onAttach(Context), which TasksFragment extends
 * after this setup.
 */
public abstract class Hilt_TasksFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * FragmentGetContextFix's disabled flag for the first context. When true, getContext keeps
   * returning the wrapper after the fragment's own context becomes null.
   */
  public boolean contextFixed;

  /**
   * One flag for both onAttach overloads, so TasksFragment is injected once whichever overload
   * runs first.
   */
  public boolean inject = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or when the wrapper's activity is this one. Reattaching to
    // a different activity throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContext();
    // Inject only on the first attach.
    if (!inject) {
      inject = true;
      TasksFragment_GeneratedInjector injector = (TasksFragment_GeneratedInjector) generatedComponent();
      // The cast requires that this base is only extended by TasksFragment; any other subclass
      // fails here with ClassCastException.
      TasksFragment fragment = (TasksFragment) this;
      injector.injectTasksFragment(fragment);
    }
  }

  /**
   * Not final: TasksFragment overrides it and calls this first.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // Inject only on the first attach.
    if (!inject) {
      inject = true;
      TasksFragment_GeneratedInjector injector = (TasksFragment_GeneratedInjector) generatedComponent();
      TasksFragment fragment = (TasksFragment) this;
      injector.injectTasksFragment(fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked lazy creation; the second check under the lock keeps racing callers from
    // creating two managers.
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
    // Before the first attach, super.getContext() is null and contextFixed is still false, so null
    // is returned rather than a wrapper built around a null context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());}

  public final void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt over the wrapped context, so views inflated for this fragment see
    // the same Hilt fragment scope.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
