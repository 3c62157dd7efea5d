/*
 * Base class for SharWorkPlanFragment that connects the fragment to Hilt. The first attach creates
 * a context wrapper. It then runs a single injection through a component obtained from a lazily
 * created manager. After that, getContext, the layout inflater and the default ViewModel factory
 * all go through Hilt wrappers. Injection happens once per instance, guarded by the injected flag.
 */
package com.ellavia.workplan;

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

public abstract class Hilt_SharWorkPlanFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager    {
   /**
    * Lazily created under componentManagerLock; volatile makes the double-checked read in
    * generatedComponent see a fully constructed manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Flipped before inject runs, so repeated onAttach calls inject only once.
    */
   public boolean injected = false;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
    * getContext never returns null.
    */
   public boolean contextFixed;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
      // If a wrapper already exists, it must belong to the activity now attaching, else
      // IllegalStateException is thrown.
      Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if(!this.injected) {
         this.injected = true;
         // ClassCastException follows if the component is not the generated injector or this is
         // not a SharWorkPlanFragment.
         SharWorkPlanFragment_GeneratedInjector injector = (SharWorkPlanFragment_GeneratedInjector)this.generatedComponent();
         SharWorkPlanFragment fragment = (SharWorkPlanFragment)this;
         injector.inject();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // No same-activity check in this overload; it only ensures the wrapper and injects once.
      super.onAttach(context);
      this.ensureContextWrapper();
      if(!this.injected) {
         this.injected = true;
         SharWorkPlanFragment_GeneratedInjector injector = (SharWorkPlanFragment_GeneratedInjector)this.generatedComponent();
         SharWorkPlanFragment fragment = (SharWorkPlanFragment)this;
         injector.inject();
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: only the first caller builds the manager, and later calls skip the
      // lock.
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and the fix is not disabled; otherwise it
      // returns the cached wrapper.
      if(super.getContext() == null && !this.contextFixed) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory receives the superclass factory to wrap.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive a context wrapped for this fragment rather than the plain inflater
      // context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      // The wrapper and contextFixed are computed once and reused until the instance is discarded.
      if(this.contextWrapper == null) {
         Context contextBase = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextBase, this);
         this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
