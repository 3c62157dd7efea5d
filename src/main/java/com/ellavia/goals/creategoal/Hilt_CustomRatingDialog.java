/*
 * Connects dependency injection to the bottom-sheet dialog base of CustomRatingDialog. When
 * attached it wraps the host context through initContext, and on the first attach only it gets the
 * component from a lazily created FragmentComponentManager, casts it to the injector and calls
 * injectCustomRatingDialog. The wrapper also backs getContext and the layout inflater, and the
 * ViewModel factory comes from the library helper.
 */
package com.ellavia.goals.creategoal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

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

public abstract class Hilt_CustomRatingDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm>
    implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set in initContext from the library flag; when false, getContext returns null while the
   * fragment has no base context.
   */
  public boolean getContextFix;

  public volatile FragmentComponentManager componentManager;

  // Synchronization for the FragmentComponentManager
  public final Object componentManagerLock = new Object();

  // Makes sure injection runs only once
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
      // A first attach leaves the wrapper null and passes; a later attach whose wrapper leads to a
      // different activity throws.
      Preconditions.checkState(
              contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    if (!injected) {
      // Flag set before calling the injector, so either overload injects only once per instance.
      injected = true;
      CustomRatingDialog_GeneratedInjector generatedInjector = (CustomRatingDialog_GeneratedInjector) generatedComponent();
      CustomRatingDialog dialog = (CustomRatingDialog) this;
      generatedInjector.injectCustomRatingDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
      super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      CustomRatingDialog_GeneratedInjector generatedInjector = (CustomRatingDialog_GeneratedInjector) generatedComponent();
      CustomRatingDialog dialog = (CustomRatingDialog) this;
      generatedInjector.injectCustomRatingDialog();
    }
  }

    public final void initContext() {
        if (contextWrapper == null) {
            // Wrapped only while the wrapper is still null, so the first base context seen is the
            // one kept.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock stops two threads from each creating a manager; the
    // field is volatile so the unlocked read sees a finished object.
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
    // Null is returned with no base context unless the library flag disables the fix; then a
    // wrapper is still returned.
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's factory is handed to the library helper as the fallback for ViewModels it
    // does not create.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

}
