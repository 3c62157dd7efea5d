/*
 * Lets the comment list dialog take part in Hilt injection. The first onAttach builds the
 * contextWrapper, gets the component from generatedComponent's lazily created
 * FragmentComponentManager and casts it to CommentListDialog_GeneratedInjector to inject once.
 * getContext and onGetLayoutInflater both expose fragment-bound wrappers, and
 * getDefaultViewModelProviderFactory wraps the default factory with Hilt's fragment factory, so
 * view models and inflated views use the component.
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

public abstract class Hilt_CommentListDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager<Object> {
  /**
   * Fragment-bound context created once by ensureContextWrapper; getContext returns it and the
   * attach check compares its activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read by getContext to decide whether the wrapper is still returned after the fragment's own
   * context is null.
   */
  public boolean needsContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Ensures the injector runs once per instance, even when both onAttach overloads or repeated
   * attaches occur.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = this.contextWrapper;
    // If a wrapper already exists, its activity must be the one now attaching; otherwise
    // checkState fails rather than reuse a wrapper tied to the old activity.
    boolean badContext = wrappedContext != null && FragmentComponentManager.findActivity(wrappedContext) != activity;
    Preconditions.checkState(!badContext,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CommentListDialog_GeneratedInjector injector = (CommentListDialog_GeneratedInjector) generatedComponent();
      CommentListDialog dialog = (CommentListDialog) this;
      injector.injectCommentListDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CommentListDialog_GeneratedInjector injector = (CommentListDialog_GeneratedInjector) generatedComponent();
      CommentListDialog dialog = (CommentListDialog) this;
      injector.injectCommentListDialog();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment so inflated views get the component-aware
    // context.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile componentManager keeps creation to one instance under
    // concurrent calls to generatedComponent().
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
    // Null comes back only when there is no fragment context and needsContextFix is false;
    // otherwise the wrapper is ensured and returned.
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
    // First call only: the wrapper and needsContextFix are fixed from the context available at
    // that moment.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
