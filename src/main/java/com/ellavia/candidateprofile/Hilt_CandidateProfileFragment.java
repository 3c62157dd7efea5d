/*
 * Connects the candidate profile dialog fragment to Hilt. On attach it wraps the host context,
 * lazily creates a per-fragment component and injects the fragment once. getContext and
 * onGetLayoutInflater hand out the wrapped context, so code using them can reach the fragment's
 * component. The default view model factory is replaced with Hilt's fragment factory, which takes
 * the superclass factory as its fallback.
 */
package com.ellavia.candidateprofile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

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

public abstract class Hilt_CandidateProfileFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
    extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  public boolean injected = false;

  @Override
  public Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one manager is created per fragment.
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
  public Context getContext() {
    // When there is no base context, the stored wrapper is still returned only if contextFixed,
    // which ensureContextWrapper sets from FragmentGetContextFix, is true. Otherwise the result is
    // null.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @SuppressWarnings("TryFinallyCanBeTryWithResources")
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext is available when the wrapper is built.
    super.onAttach(context);
    ensureContextWrapper();
    // The injected flag is shared by both onAttach overloads, so injection runs at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((CandidateProfileFragment_GeneratedInjector) generatedComponent())
      .injectCandidateProfileFragment();
    }
  }

  @Override
  @SuppressWarnings("TryFinallyCanBeTryWithResources")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach is accepted only with the same activity the existing wrapper belongs to. A
    // different activity fails the check.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CandidateProfileFragment_GeneratedInjector) generatedComponent())
      .injectCandidateProfileFragment();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this fragment reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Builds the wrapper and reads the flag only while contextWrapper is null. Later calls keep
   * these first values even if the base context changes.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
