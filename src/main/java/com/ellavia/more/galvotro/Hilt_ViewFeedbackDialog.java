/*
 * Base class for a bottom-sheet dialog fragment that gives it a component manager, a wrapped
 * context and a view model factory from the Hilt libraries. Both attach callbacks first create the
 * context wrapper, then fetch the component and call its inject method, once per instance. The
 * wrapper, the injected flag and the lazily built manager are shared by every override below.
 * getContext and onGetLayoutInflater hand out wrapped contexts instead of the plain ones.
 */
package com.ellavia.more.galvotro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ViewFeedbackDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Set once by initializeComponentContext and kept after that; stays null until the first attach
   * or getContext call.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read only when the wrapper is first built; it decides whether getContext may return the
   * wrapper once the base context is gone.
   */
  public boolean getContextFixDisabled;

  /**
   * Volatile so the unlocked read in generatedComponent sees a manager another thread has fully
   * built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be re-attached to a different activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before injection so that getContext returns it from this point on.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ViewFeedbackDialog_GeneratedInjector) generatedComponent()).injectViewFeedbackDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ViewFeedbackDialog_GeneratedInjector) generatedComponent()).injectViewFeedbackDialog();
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach the flag is still false and the base context is null, so this
    // returns null rather than building a wrapper around no context.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once a manager exists; the second keeps two threads from each
    // building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    // Later calls keep the first wrapper even if the base context changes, which is why
    // onAttach(Activity) rejects a different activity.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created through it go through the Hilt fragment
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
