/*
 * Hooks Hilt injection into LetterCommentDialog on top of BaseFullScreenDialog. On attach,
 * ensureContextWrapper wraps the host context once. The first attach then asks generatedComponent
 * for a component, casts it to LetterCommentDialog_GeneratedInjector and runs injection.
 * getContext and onGetLayoutInflater hand out wrapped contexts so views see the same fragment
 * component, and getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's
 * fragment factory.
 */
package com.ellavia.inbox.details.offerletter;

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

public abstract class Hilt_LetterCommentDialog<BindingType extends ViewDataBinding, Vm extends BaseVm>
    extends BaseFullScreenDialog<BindingType, Vm>
    implements GeneratedComponentManager {

  /**
   * Null until the first ensureContextWrapper call and never cleared, so a later attach to another
   * activity is caught by the check in onAttach(Activity).
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from Hilt's flag when the wrapper is built; when true, getContext keeps returning the old
   * wrapper after the base context goes null.
   */
  public boolean contextFixed;

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
    // Passes on the first attach, when there is no wrapper yet, or on reattaching to the same
    // activity; any other activity throws IllegalStateException because the cached wrapper would
    // point at the wrong one.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Injection runs only on the first attach.
    if (!injected) {
      injected = true;
      LetterCommentDialog_GeneratedInjector injector =
          (LetterCommentDialog_GeneratedInjector) generatedComponent();
      LetterCommentDialog dialog = (LetterCommentDialog) this;
      // The component was cast to the injector interface above, so a component that doesn't
      // implement it fails with ClassCastException here.
      injector.injectLetterCommentDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      LetterCommentDialog_GeneratedInjector injector =
          (LetterCommentDialog_GeneratedInjector) generatedComponent();
      LetterCommentDialog dialog = (LetterCommentDialog) this;
      injector.injectLetterCommentDialog();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps whatever base context the fragment holds now, which is why both onAttach overloads
      // call this only after super.onAttach.
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The outer check keeps later calls lock-free; the inner one stops two threads that both saw
    // null from building two managers.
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
    // With no base context and the flag off this behaves like a detached fragment; otherwise it
    // returns the cached wrapper, creating it on demand.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles ViewModels it can inject and falls back to the default factory for
    // the rest.
    return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped again so inflated views resolve dependencies through this
    // fragment.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
