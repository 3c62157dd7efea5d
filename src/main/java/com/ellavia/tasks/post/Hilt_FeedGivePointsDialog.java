/*
 * Abstract Hilt base for a full-screen dialog fragment. It wraps the host context on attach,
 * builds a FragmentComponentManager the first time one is needed and injects once through
 * FeedGivePointsDialog_GeneratedInjector. getContext, the layout inflater and the view model
 * factory are all overridden to return Hilt-aware versions built on that one wrapper.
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

public abstract class Hilt_FeedGivePointsDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
  /**
   * Volatile is what lets the double-checked locking in generatedComponent publish a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run even when both onAttach overloads are called for a single attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper from an earlier attach must map to this same activity; otherwise checkState fails
    // with the message shown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FeedGivePointsDialog_GeneratedInjector injector = (FeedGivePointsDialog_GeneratedInjector) generatedComponent();
      FeedGivePointsDialog dialog = (FeedGivePointsDialog) this;
      injector.injectFeedGivePointsDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // No same-activity check here; the injected flag stops a second injection if the Activity
    // overload also fires.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      FeedGivePointsDialog_GeneratedInjector injector = (FeedGivePointsDialog_GeneratedInjector) generatedComponent();
      FeedGivePointsDialog dialog = (FeedGivePointsDialog) this;
      injector.injectFeedGivePointsDialog();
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
   * Made once, then reused; getContext returns it, and onAttach(Activity) compares its activity
   * with the new one.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from isFragmentGetContextFixDisabled together with the wrapper; when false, getContext
   * returns null whenever the fragment has no host context.
   */
  public boolean contextFixEnabled;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Calls super.getContext() because the overridden getContext would call back into this
      // method.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: a detached fragment has a null super.getContext(), so with the flag false the
    // caller gets null rather than the earlier wrapper.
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
    // Wrapping the inflater's context lets every view it inflates find this fragment's Hilt
    // component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
