/*
 * Hooks the reset-password dialog into Hilt's fragment component. On attach it wraps the host
 * context, checks that the fragment is not being re-attached to a different activity, and runs the
 * generated injector only the first time. The component manager is built lazily under a lock and
 * then reused. The wrapped context is returned by getContext and used by the layout inflater, so
 * lookups from views resolve through this fragment's component, and view models come from Hilt's
 * default fragment factory.
 */
package com.ellavia.dialog.reset_password;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Hilt base class that injects the dialog once and wraps its context for component lookup.
 */
public abstract class Hilt_ResetPasswordDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Built on the first attach or the first getContext and kept afterwards; the Activity overload
   * of onAttach compares its activity against the one being attached.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  
  /**
   * Set before the injector runs, so a later onAttach, through either overload, skips injection.
   */
  public boolean componentInjected;
  
  /**
   * Read once, when the wrapper is built; getContext uses it to decide whether a detached fragment
   * still returns the wrapper.
   */
  public boolean contextFixApplied;
  
  /**
   * volatile, so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentManagerLock;
  
  public Hilt_ResetPasswordDialog() {
    super();
    componentManagerLock = new Object();
    componentInjected = false;
  }
  
  @java.lang.Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach and on a re-attach to the same activity; a different activity
    // fails the check with IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ResetPasswordDialog_GeneratedInjector injector = (ResetPasswordDialog_GeneratedInjector) generatedComponent();
      ResetPasswordDialog dialog = (ResetPasswordDialog) this;
      injector.inject();
    }
  }
  
  @java.lang.Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ResetPasswordDialog_GeneratedInjector injector = (ResetPasswordDialog_GeneratedInjector) generatedComponent();
      ResetPasswordDialog dialog = (ResetPasswordDialog) this;
      injector.inject();
    }
  }
  
  @Override
  public final Object generatedComponent() {
    // The unlocked null test avoids taking the lock once the manager exists, and the locked test
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Nullable
  @java.lang.Override
  public final Context getContext() {
    // With no host context and the flag false, null is returned, as for an unattached fragment.
    // Otherwise the wrapper is built if needed and returned, even after detach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
  
  @NonNull
  @java.lang.Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @NonNull
  @java.lang.Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped too, so views inflated by this dialog can reach the
    // fragment's component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
