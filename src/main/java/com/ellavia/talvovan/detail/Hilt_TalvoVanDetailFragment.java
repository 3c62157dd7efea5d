/*
 * Injects the detail fragment's dependencies on its first attach and makes its context, layout
 * inflater and default ViewModel factory come from Hilt's fragment component. Both onAttach
 * overloads call initContext and then inject once, guarded by componentInjected. The component
 * manager is created lazily with double-checked locking. getContext and onGetLayoutInflater hand
 * out wrappers built around the superclass's context, so code using them reaches the component.
 */
package com.ellavia.talvovan.detail;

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

/**
 * Base class that injects TalvoVanDetailFragment when it attaches. It also routes the fragment's
 * context and inflater through a component-aware wrapper.
 */
public abstract class Hilt_TalvoVanDetailFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {

  /**
   * Created once by initContext from the first attached context and reused afterwards.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Shared by both onAttach overloads so injection happens at most once, even if both run or the
   * fragment attaches again.
   */
  public boolean componentInjected = false;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean hasContextFix;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper made for one activity is kept, so reattaching to a different activity fails here
    // instead of reusing the old context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!componentInjected) {
      componentInjected = true;
      ((TalvoVanDetailFragment_GeneratedInjector) generatedComponent()).injectTalvoVanDetailFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!componentInjected) {
      componentInjected = true;
      ((TalvoVanDetailFragment_GeneratedInjector) generatedComponent()).injectTalvoVanDetailFragment();
    }
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, from the context present when the wrapper is first built, and then used by
      // getContext.
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // The component comes from the same manager on every call after the first.
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Without the context fix a detached fragment reports no context
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels requested from this fragment can be built through
    // Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped so views inflated through it can reach this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localLayoutInflater, this));
  }
}
