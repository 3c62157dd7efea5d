/*
 * Connects Hilt injection to a full-screen dialog fragment, following the same steps as the bottom
 * sheet variant. The first onAttach, from either overload, creates the context wrapper through
 * ensureContextWrapper. It then gets the component from generatedComponent, casts it to
 * TripDetailDialog_GeneratedInjector and calls inject, and the injected flag stops any repeat.
 * Later context and inflater requests return the wrapper, and view model creation goes through
 * Hilt's fragment factory. The instance must be a TripDetailDialog for the attach-time cast to
 * succeed.
 */
package com.ellavia.dialog.trip;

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

public abstract class Hilt_TripDetailDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
    /**
     * Built on first need and then reused. Its activity is compared against any later
     * onAttach(Activity) argument.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Flipped to true before inject is called, making injection a one-time step per instance.
     */
    public boolean injected = false;

    /**
     * Stays false until ensureContextWrapper reads it from the host context.
     */
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // With the flag false, a detached fragment reports a null context, as a plain fragment
        // would. With the flag true, it returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
      ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is rebuilt over a wrapper so inflated views resolve through this fragment's
        // component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater
            .from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
      // Attaching the same instance to a second, different activity fails this check.
      Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! " +
              "Hilt Fragments should not be retained.");
      ensureContextWrapper();
      // Skipped on every attach after the first, whichever overload ran first.
      if (!injected) {
        injected = true;
        TripDetailDialog_GeneratedInjector injector = (TripDetailDialog_GeneratedInjector) generatedComponent();
        // Fails early if this is not the concrete dialog being injected.
        TripDetailDialog dialog = (TripDetailDialog) this;
        injector.inject();
      }
    }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
      ensureContextWrapper();
      if (!injected) {
          injected = true;
          TripDetailDialog_GeneratedInjector injector = (TripDetailDialog_GeneratedInjector) generatedComponent();
          // Fails early if this is not the concrete dialog being injected.
          TripDetailDialog dialog = (TripDetailDialog) this;
          injector.inject();
      }
  }

  /**
   * Creates {@link #contextWrapper} on first use.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
        // Before attach this base context is null, so the wrapper must not be built earlier.
        Context baseContext = super.getContext();
        contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
        disableGetContextFix =
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

    /**
     * Lock object used only while first creating componentManager.
     */
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Volatile read outside the lock for speed. The repeated check under the lock keeps a
        // single manager when threads race.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to Hilt, which wraps it for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
