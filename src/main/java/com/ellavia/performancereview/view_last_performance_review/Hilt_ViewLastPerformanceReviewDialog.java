/*
 * Connects the last-review dialog to Hilt dependency injection. On attach it wraps the host
 * context in a fragment-bound wrapper, creates the component manager lazily and runs the injector
 * once. getContext and the layout inflater both hand out that same wrapper, so views the dialog
 * inflates see its component. super.onAttach must run before initializeComponentContext, because
 * the wrapper is built from super.getContext(). The default view-model factory is routed through
 * Hilt's fragment factory.
 */
package com.ellavia.performancereview.view_last_performance_review;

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

public abstract class Hilt_ViewLastPerformanceReviewDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {

/**
 * Created lazily by generatedComponent while holding componentManagerLock; it is volatile so the
 * unlocked null test sees a fully built instance.
 */
public volatile FragmentComponentManager componentManager;

public final Object componentManagerLock = new Object();

/**
 * Stops a second injection when both onAttach overloads run, or when the dialog is attached again;
 * it is never reset to false.
 */
public boolean injected = false;

  /**
   * Built once by initializeComponentContext and never cleared, so a later attach must come from
   * the same activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * When true, getContext returns the wrapper even while super.getContext() is null.
   */
  public boolean disableGetContextFix;

  @Override
public final void onAttach(Activity activity) {
    // Runs first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper androidContext = componentContext;
    // Throws IllegalStateException if a wrapper kept from an earlier attach belongs to another
    // activity; on the first attach the wrapper is null and the check passes.
    Preconditions.checkState(
        androidContext == null
            || FragmentComponentManager.findActivity(androidContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // generatedComponent builds the manager on first use; the cast throws ClassCastException if
      // the component does not implement the injector interface.
      ViewLastPerformanceReviewDialog_GeneratedInjector injector =
          (ViewLastPerformanceReviewDialog_GeneratedInjector) this.generatedComponent();
      // Checks that this is the concrete dialog before injecting.
      ViewLastPerformanceReviewDialog dialog = (ViewLastPerformanceReviewDialog) this;
      injector.injectViewLastPerformanceReviewDialog();
    }
  }

  @Override
public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ViewLastPerformanceReviewDialog_GeneratedInjector injector =
          (ViewLastPerformanceReviewDialog_GeneratedInjector) this.generatedComponent();
      // Checks that this is the concrete dialog before injecting.
      ViewLastPerformanceReviewDialog dialog = (ViewLastPerformanceReviewDialog) this;
      injector.injectViewLastPerformanceReviewDialog();
    }
  }

  @Override
public final Object generatedComponent() {
    // The first null test skips the lock once the manager exists; the second test, inside the
    // lock, stops two threads from each creating one.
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
    // Similar to super.getContext, but for compatibility returns null when the activity is not
      // attached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached when the host context exists or the fix is disabled; every call returns the same
    // wrapper.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

  @Override
public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater with this fragment, so views inflated through it reach the
    // fragment's component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Only the first call builds anything; later calls keep the first wrapper.
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same host context the wrapper was built from.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
