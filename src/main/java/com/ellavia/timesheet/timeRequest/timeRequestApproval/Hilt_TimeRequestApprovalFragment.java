/*
 * Adds Hilt dependency injection to the time request approval fragment, which builds on
 * DetailFragment. Attaching wraps the host context and lazily creates a fragment component.
 * Injection then runs through TimeRequestApprovalFragment_GeneratedInjector exactly once, guarded
 * by the injected flag that both onAttach overloads share. The wrapped context from getContext and
 * the wrapped inflater tie this fragment's views to the same component. ViewModels come through
 * Hilt's fragment factory.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval;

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

public abstract class Hilt_TimeRequestApprovalFragment<BindingType extends ViewDataBinding,
    Vm extends BaseVm> extends com.ellavia.inbox.details.DetailFragment<BindingType, Vm>
    implements GeneratedComponentManager {
  /**
   * Cached context wrapper, created on first need by initContext and returned by getContext from
   * then on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stored with the wrapper in initContext from FragmentGetContextFix. getContext uses it only
   * when the base context is null.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so that a manager published under componentLock is seen by threads taking the
   * lock-free path in generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Snapshot taken before initContext runs, so the check can tell whether an earlier attach
    // already built a wrapper.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Rejects reattaching this fragment to a different activity, since the cached wrapper and
    // component belong to the first one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    // Shared with the Context overload below, so injection happens once whichever callback arrives
    // first.
    if (!injected) {
      injected = true;
      TimeRequestApprovalFragment_GeneratedInjector injector = (TimeRequestApprovalFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this base class backs any other fragment.
      TimeRequestApprovalFragment fragment = (TimeRequestApprovalFragment) this;
      injector.injectTimeRequestApprovalFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // No same-host check here: the wrapper is reused as is if it already exists.
    initContext();
    if (!injected) {
      injected = true;
      TimeRequestApprovalFragment_GeneratedInjector injector = (TimeRequestApprovalFragment_GeneratedInjector) generatedComponent();
      // Fails fast if this base class backs any other fragment.
      TimeRequestApprovalFragment fragment = (TimeRequestApprovalFragment) this;
      injector.injectTimeRequestApprovalFragment();
    }
  }

  public final void initContext() {
    // Only the first call creates the wrapper and reads the flag. Both stay fixed for the life of
    // the instance.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first check avoids locking after creation, and the second, under the lock, keeps
    // creation to a single manager.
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
    // With no base context and the flag false this returns null. In every other case it builds the
    // wrapper if needed and returns it, not the raw context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped around the fragment, which lets
    // them find its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
