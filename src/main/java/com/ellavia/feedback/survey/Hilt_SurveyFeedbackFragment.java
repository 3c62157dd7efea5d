/*
 * Base layer that connects Hilt dependency injection to SurveyFeedbackFragment, which sits on top
 * of ExpandCollapseDialogFragment. On attach, it builds a wrapped context. Then, once per
 * instance, it casts its lazily created component to the injector interface and calls
 * injectSurveyFeedbackFragment. getContext and onGetLayoutInflater hand out that wrapper, and the
 * default view-model factory is routed through Hilt's factories. The injected flag keeps injection
 * to one run per instance, and the double-checked componentManager field does the same for
 * component creation.
 */
package com.ellavia.feedback.survey;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SurveyFeedbackFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
   /**
    * Declared volatile so that a thread reading it as non-null outside the lock also sees a fully
    * constructed manager.
    */
   public volatile FragmentComponentManager componentManager;
   public FragmentContextWrapper contextWrapper;
   /**
    * Holds the result of isFragmentGetContextFixDisabled. When true, getContext returns the
    * wrapper instead of null once the base context is gone.
    */
   public boolean contextFixApplied;
   public final Object componentManagerLock = new Object();
   /**
    * Both onAttach overloads can run for one attach, and this flag stops the second one from
    * injecting again.
    */
   public boolean injected;

   public Hilt_SurveyFeedbackFragment() {
      this.injected = false;
   }

   public final void initContextWrapper() {
      // The wrapper is built once and reused, so later calls do nothing.
      if (this.contextWrapper == null) {
         FragmentContextWrapper wrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapper = wrapper;
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.contextWrapper;
      // A null wrapper means this is the first attach, so the check passes. Afterwards, each
      // attach must be to the same activity the wrapper was built for.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The wrapper must exist before injection so that getContext inside injected code returns
      // it.
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         SurveyFeedbackFragment_GeneratedInjector injector = (SurveyFeedbackFragment_GeneratedInjector)this.generatedComponent();
         SurveyFeedbackFragment fragment = (SurveyFeedbackFragment)this;
         injector.injectSurveyFeedbackFragment();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         SurveyFeedbackFragment_GeneratedInjector injector = (SurveyFeedbackFragment_GeneratedInjector)this.generatedComponent();
         SurveyFeedbackFragment fragment = (SurveyFeedbackFragment)this;
         injector.injectSurveyFeedbackFragment();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The unsynchronized read skips the lock once the manager exists. The second check inside
      // the lock stops two racing threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // When the base context is null, as before attach, this returns null unless the flag is set.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base factory, so view models obtained through the default factory go through
      // Hilt's fragment factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is rebuilt on a Hilt fragment context wrapper, so views inflated for this
      // fragment receive that wrapper as their context.
      return LayoutInflater.from((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
