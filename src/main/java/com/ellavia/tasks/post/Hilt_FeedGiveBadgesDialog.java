/*
 * Abstract base wiring a full-screen dialog fragment into Hilt. At attach it builds a context
 * wrapper around the host, lazily creates a FragmentComponentManager and injects once through
 * FeedGiveBadgesDialog_GeneratedInjector. getContext, onGetLayoutInflater and the default view
 * model factory all hand out Hilt-aware objects based on the same wrapper.
 */
package com.ellavia.tasks.post;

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

public abstract class Hilt_FeedGiveBadgesDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in generatedComponent hands other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so only the first onAttach overload to run performs injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper exists from before, its activity must equal the new one, or checkState fails
    // with the message shown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FeedGiveBadgesDialog_GeneratedInjector injector = (FeedGiveBadgesDialog_GeneratedInjector) generatedComponent();
      FeedGiveBadgesDialog dialog = (FeedGiveBadgesDialog) this;
      injector.injectFeedGiveBadgesDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // This overload skips the activity check; the injected flag prevents a repeat injection when
    // the Activity overload also runs.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FeedGiveBadgesDialog_GeneratedInjector injector = (FeedGiveBadgesDialog_GeneratedInjector) generatedComponent();
      FeedGiveBadgesDialog dialog = (FeedGiveBadgesDialog) this;
      injector.injectFeedGiveBadgesDialog();
    }
  }

  // Lazily creates the component manager with double-checked locking.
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

  /**
   * Made once by ensureContextWrapper and then reused by getContext and the attach check.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Copied from isFragmentGetContextFixDisabled when the wrapper is first made; while false,
   * getContext gives null whenever no host context is attached.
   */
  public boolean contextFixEnabled;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps super.getContext(), not this.getContext(), because the latter calls back into this
      // method.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach, super.getContext() is null, so with the flag false this returns null
    // instead of the wrapper built earlier.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a Hilt context wrapper, which lets them
    // reach this fragment's component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
