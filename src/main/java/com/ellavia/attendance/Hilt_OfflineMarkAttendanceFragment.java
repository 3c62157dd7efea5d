/*
 * Supplies Hilt wiring for a BaseFullScreenDialog subclass. When first attached it wraps the host
 * context and builds a fragment component through a lazily created manager. It casts that
 * component to OfflineMarkAttendanceFragment_GeneratedInjector and calls inject() only once. Later
 * getContext calls and the layout inflater use the wrapped context, so lookups through them reach
 * this fragment's component. View models are created through Hilt's fragment factory. The lock and
 * volatile field cover concurrent component requests.
 */
package com.ellavia.attendance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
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

public abstract class  Hilt_OfflineMarkAttendanceFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
   /**
    * The wrapped host context, filled in by ensureContextWrapper on attach and then kept as is.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;

   /**
    * Makes injection happen once even though both onAttach overloads try it.
    */
   public boolean injected = false;

   public final Object componentLock = new Object();

   /**
    * Read without the lock in generatedComponent, which is why it is volatile.
    */
   public volatile FragmentComponentManager componentManager;

   /**
    * Taken from the get-context flag. When true, getContext keeps returning the stored wrapper
    * after the base context is cleared.
    */
   public boolean contextReady;

   public Hilt_OfflineMarkAttendanceFragment() {
  }

  @java.lang.Override
   public final Context getContext() {
    // Yields null while there is no base context, unless contextReady says to keep returning the
    // wrapper.
    if ((super.getContext() == null) && !contextReady) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  @java.lang.Override
   public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;

    // Guards against reuse with another activity: a wrapper tied to a different activity triggers
    // IllegalStateException.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();

    if (!injected) {
      injected = true;
      OfflineMarkAttendanceFragment_GeneratedInjector injector = (OfflineMarkAttendanceFragment_GeneratedInjector) this.generatedComponent();
      OfflineMarkAttendanceFragment fragment = (OfflineMarkAttendanceFragment) this;
      injector.inject();
    }

  }

  /**
   * The wrapper and contextReady are both set only while contextWrapper is still null.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @java.lang.Override
   public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();

    if (!injected) {
      injected = true;
      OfflineMarkAttendanceFragment_GeneratedInjector injector = (OfflineMarkAttendanceFragment_GeneratedInjector) this.generatedComponent();
      OfflineMarkAttendanceFragment fragment = (OfflineMarkAttendanceFragment) this;
      injector.inject();
    }

  }

  @java.lang.Override
   public final Object generatedComponent() {
    // Double-checked creation under componentLock, so concurrent callers share a single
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

  @NonNull
  @java.lang.Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Builds the default factory from Hilt's helper, given this fragment and the base class
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @java.lang.Override
   public final LayoutInflater onGetLayoutInflater(@NonNull final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped with the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
