/*
 * Hilt base for the type bottom-sheet dialog, which hooks dependency injection and a wrapped
 * context into the fragment lifecycle. On attach it creates the context wrapper, then fetches the
 * fragment component and calls its injector, at most once per instance. The component is built
 * lazily under a lock. getContext, the layout inflater and the default view-model factory all go
 * through Hilt.
 */
package com.ellavia.talvovan.options;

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

public abstract class Hilt_TalvoVanTypeBottomSheetDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a reattach to a different activity: once a wrapper exists, the activity it resolves
    // to must be this one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Either overload may be the one that runs, and this flag keeps injection to the first run.
    if (!injected) {
      injected = true;
      TalvoVanTypeBottomSheetDialog_GeneratedInjector injector = (TalvoVanTypeBottomSheetDialog_GeneratedInjector) generatedComponent();
      TalvoVanTypeBottomSheetDialog dialog = (TalvoVanTypeBottomSheetDialog) this;
      injector.injectTalvoVanTypeDialog();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      TalvoVanTypeBottomSheetDialog_GeneratedInjector injector = (TalvoVanTypeBottomSheetDialog_GeneratedInjector) generatedComponent();
      TalvoVanTypeBottomSheetDialog dialog = (TalvoVanTypeBottomSheetDialog) this;
      injector.injectTalvoVanTypeDialog();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while no manager exists, and the second check
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // The base context is wrapped only once, so later calls keep this wrapper even if the base
      // context changes.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the flag read at wrapper creation is set; otherwise it
    // hands out the wrapper, never the raw base context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds the inflater on a Hilt wrapper around the inflater from super, so views inflated here
    // get a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
