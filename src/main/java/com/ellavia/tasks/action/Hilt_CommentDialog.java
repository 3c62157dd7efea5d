/*
 * Ties the comment dialog into Hilt. Attaching creates the context wrapper through
 * ensureContextWrapper, obtains the component from a lazily built FragmentComponentManager and
 * runs CommentDialog_GeneratedInjector's injection a single time per instance. getContext hands
 * out that wrapper, onGetLayoutInflater wraps inflation with the fragment, and
 * getDefaultViewModelProviderFactory passes the default factory through Hilt's fragment factory.
 */
package com.ellavia.tasks.action;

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

public abstract class Hilt_CommentDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Captured alongside the wrapper; when true, getContext keeps returning the wrapper after the
   * host context is gone.
   */
  public boolean needsContextFix;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager published by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before injecting so either onAttach overload, or a repeated attach, injects at most
   * once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = this.contextWrapper;
    // Rejects a second attach to another activity: an existing wrapper whose activity differs from
    // the new one makes checkState fail.
    boolean badContext = wrappedContext != null && FragmentComponentManager.findActivity(wrappedContext) != activity;
    Preconditions.checkState(!badContext,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CommentDialog_GeneratedInjector injector = (CommentDialog_GeneratedInjector) generatedComponent();
      CommentDialog dialog = (CommentDialog) this;
      injector.injectCommentDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CommentDialog_GeneratedInjector injector = (CommentDialog_GeneratedInjector) generatedComponent();
      CommentDialog dialog = (CommentDialog) this;
      injector.injectCommentDialog();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater carries the fragment-bound wrapper, so views it inflates resolve the
    // component through the fragment.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Checked twice, outside and inside the lock, so concurrent callers create one
    // FragmentComponentManager.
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
    // Returns null only when the fragment has no context and needsContextFix is false; in every
    // other case the lazily built wrapper is returned.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Builds the wrapper from the fragment's own context once; it stays null-free afterwards
      // because the check skips later calls.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
