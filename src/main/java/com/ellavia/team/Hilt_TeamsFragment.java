/*
 * Extends BaseFragment so that the fragment is injected once on attach and hands out a context,
 * layout inflater and view-model factory built around its component. generatedComponent creates
 * the component manager lazily under a lock, and ensureContextWrapper creates the context wrapper
 * once. Each onAttach overload calls ensureContextWrapper and then injects through
 * TeamsFragment_GeneratedInjector; the injected flag turns any later attempt into a no-op. The
 * injection casts this to TeamsFragment, so the concrete subclass must be that type.
 */
package com.ellavia.team;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_TeamsFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFragment<BindingType, Vm>
    implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @NonNull
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked first read see a fully built
    // manager, and the second check inside the lock keeps two threads from each creating one.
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
  @Nullable
  public final Context getContext() {
    // Before attach the base context is null, so null is returned. The exception is when
    // contextFixed was set by an earlier ensureContextWrapper; then the existing wrapper is
    // returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @NonNull
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The base inflater's context is wrapped together with this fragment, and the inflater
    // returned is built from that wrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity; attaching this
    // instance to a different activity fails the check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // The flag is set before injecting, so injection happens once even when both onAttach
    // overloads run or the fragment attaches again.
    if (!injected) {
      injected = true;
      ((TeamsFragment_GeneratedInjector) generatedComponent()).injectTeamsFragment((TeamsFragment) this);
    }
  }

  @Override
  public final void onAttach(@Nullable Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TeamsFragment_GeneratedInjector) generatedComponent()).injectTeamsFragment((TeamsFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built only on the first call, from the base context at that moment; contextFixed is read
      // from that same context's FragmentGetContextFix setting.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @NonNull
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory from super so that view models from the default factory are created
    // through this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
