/*
 * Connects the social pulse bottom sheet to Hilt's fragment component. Attaching wraps the host
 * context, verifies the sheet is not moving to another activity, and runs the generated injector
 * once. generatedComponent creates its component manager lazily under a lock. getContext and
 * onGetLayoutInflater hand out the wrapper, so lookups from the sheet or its views go through this
 * fragment's component, and the view-model factory is wrapped by Hilt's default fragment factory.
 */
package com.ellavia.dialog.social_pulse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment;
import com.ellavia.essentials.viewmodel.BaseVm;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class that injects the bottom sheet once and wraps its context for component lookup.
 */
public abstract class Hilt_FenreTixBottomSheetDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Created lazily by initContextWrapper and then kept; the Activity overload of onAttach checks
   * it against the activity now attaching.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  
  /**
   * Flipped to true before the injector runs, so whichever onAttach overload fires second does no
   * further injection.
   */
  public boolean componentInjected;
  
  /**
   * Taken from the get-context-fix flag when the wrapper is built; it decides what getContext
   * returns once the sheet has no host context.
   */
  public boolean contextFixApplied;
  
  /**
   * volatile pairs with the lock, so a thread that sees a non-null manager also sees it fully
   * constructed.
   */
  public volatile FragmentComponentManager componentManager;
  
  public final Object componentManagerLock;
  
  public Hilt_FenreTixBottomSheetDialog() {
    super();
    componentManagerLock = new Object();
    componentInjected = false;
  }
  
  @java.lang.Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The check passes when no wrapper exists yet or the wrapper holds the same activity;
    // re-attaching to another activity throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      FenreTixBottomSheetDialog_GeneratedInjector injector = (FenreTixBottomSheetDialog_GeneratedInjector) generatedComponent();
      FenreTixBottomSheetDialog dialog = (FenreTixBottomSheetDialog) this;
      injector.inject();
    }
  }
  
  @java.lang.Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      FenreTixBottomSheetDialog_GeneratedInjector injector = (FenreTixBottomSheetDialog_GeneratedInjector) generatedComponent();
      FenreTixBottomSheetDialog dialog = (FenreTixBottomSheetDialog) this;
      injector.inject();
    }
  }
  
  @Override
  public final Object generatedComponent() {
    // Checked outside and again inside the lock, so the lock is skipped once the manager exists
    // and only one manager is created.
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
    // Returns null only when detached with the flag false. Otherwise it builds the wrapper if
    // needed and returns it, even after detach.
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
    // Wrapping the inflater's context lets views inflated for the sheet look up this fragment's
    // component.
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
