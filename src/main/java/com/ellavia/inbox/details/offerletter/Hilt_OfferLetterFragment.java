/*
 * Hooks Hilt injection into OfferLetterFragment on top of InboxBindingFragment. Each attach makes
 * sure the host context is wrapped, and only the first one fetches the lazily built component,
 * casts it to OfferLetterFragment_GeneratedInjector and injects. The wrapped context is what
 * getContext and onGetLayoutInflater expose, and ViewModels come from Hilt's fragment factory
 * layered over the default one.
 */
package com.ellavia.inbox.details.offerletter;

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

public abstract class Hilt_OfferLetterFragment<BindingType extends ViewDataBinding, Vm extends BaseVm>
    extends com.ellavia.inbox.details.InboxBindingFragment<BindingType, Vm>
    implements GeneratedComponentManager {

  /**
   * Built on the first attach and kept for the fragment's lifetime; the activity check in
   * onAttach(Activity) relies on it never being reset.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext still returns the stale wrapper after the superclass context is gone
   * instead of null.
   */
  public boolean contextFixed;

  /**
   * Volatile is needed for the lock-then-recheck pattern in generatedComponent to be correct
   * across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
    // A retained fragment reattached to a new activity fails here with IllegalStateException,
    // since its wrapper still refers to the first activity.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Injection runs only on the first attach.
    if (!injected) {
      injected = true;
      OfferLetterFragment_GeneratedInjector injector =
          (OfferLetterFragment_GeneratedInjector) generatedComponent();
      OfferLetterFragment fragment = (OfferLetterFragment) this;
      // Guarded by injected, so repeated attaches never inject twice.
      injector.injectOfferLetterFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      OfferLetterFragment_GeneratedInjector injector =
          (OfferLetterFragment_GeneratedInjector) generatedComponent();
      OfferLetterFragment fragment = (OfferLetterFragment) this;
      injector.injectOfferLetterFragment();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Must follow super.onAttach, otherwise there is no base context to wrap.
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Only the first caller takes the lock; the second null check inside prevents a duplicate
    // manager if two threads race.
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
    // Returns null only when there is no base context and the flag is off; otherwise the wrapper
    // is returned, built if needed.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles injectable ViewModels and falls back to the default factory for the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets inflated views reach this fragment's component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
