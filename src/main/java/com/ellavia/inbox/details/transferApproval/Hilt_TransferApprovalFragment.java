/*
 * Base class for TransferApprovalFragment that connects it to Hilt dependency injection. On attach
 * it wraps the fragment's context in a FragmentContextWrapper, builds the component manager lazily
 * and runs injection once. The wrapper is reused by getContext and layout inflation, and the
 * view-model factory is wrapped so Hilt can supply view models.
 */
package com.ellavia.inbox.details.transferApproval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_TransferApprovalFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends com.ellavia.inbox.details.InboxBindingFragment<BindingType, Vm> implements GeneratedComponentManager {
  /**
   * Created once by initContext; both getContext and the attach check read it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set only inside initContext, together with contextWrapper, so when it is true a wrapper
   * already exists.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread has fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to a single run if both onAttach overloads run for the same instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A wrapper left over from an earlier attach must belong to the same activity, otherwise the
    // state check fails; this rejects a fragment instance reused across activities.
    ViewComponentManager.FragmentContextWrapper _contextWrapper = contextWrapper;
    Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      TransferApprovalFragment_GeneratedInjector injector = (TransferApprovalFragment_GeneratedInjector) generatedComponent();
      TransferApprovalFragment fragment = (TransferApprovalFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      TransferApprovalFragment_GeneratedInjector injector = (TransferApprovalFragment_GeneratedInjector) generatedComponent();
      TransferApprovalFragment fragment = (TransferApprovalFragment) this;
      injector.inject();
    }
  }

  /**
   * Builds the wrapper only on the first call with a non-null wrapper missing, so later calls
   * return without doing anything.
   */
  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking builds one FragmentComponentManager even when threads race; the
    // second check inside the lock stops a second instance.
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
    // After detach the base context is null, so this returns null unless contextFixApplied is
    // true, in which case the wrapper built earlier is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Re-wraps the inflater's context so that views inflated for this fragment get the
    // fragment-scoped wrapper.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
