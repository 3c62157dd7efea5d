/*
 * Base class for WorkPlanFragment that wires in Hilt. When the fragment first attaches, it creates
 * a context wrapper. It then calls inject once through a component from a lazily built manager.
 * From then on, context lookups, layout inflation and the default ViewModel factory go through
 * Hilt's wrappers. Both the wrapper and the injected flag outlive detach.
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

public abstract class Hilt_WorkPlanFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager    {
   /**
    * Created once under componentManagerLock; volatile so other threads see it fully initialised.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set before inject so that re-attaching does not inject twice.
    */
   public boolean injected = false;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Copied from FragmentGetContextFix when the wrapper is made; true keeps getContext from
    * returning null.
    */
   public boolean contextFixed;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
      // An existing wrapper must come from the activity now attaching; a different one makes
      // checkState throw IllegalStateException.
      Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if(!this.injected) {
         this.injected = true;
         // Throws ClassCastException if the component is not a WorkPlanFragment_GeneratedInjector
         // or this is another subclass.
         WorkPlanFragment_GeneratedInjector injector = (WorkPlanFragment_GeneratedInjector)this.generatedComponent();
         WorkPlanFragment fragment = (WorkPlanFragment)this;
         injector.inject();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // This overload only ensures the wrapper and injects once; there is no same-activity check.
      super.onAttach(context);
      this.ensureContextWrapper();
      if(!this.injected) {
         this.injected = true;
         WorkPlanFragment_GeneratedInjector injector = (WorkPlanFragment_GeneratedInjector)this.generatedComponent();
         WorkPlanFragment fragment = (WorkPlanFragment)this;
         injector.inject();
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the inner test stops two racing threads from both creating a
      // manager.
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
      // Null is returned only when there is no base context and contextFixed is false; otherwise
      // the wrapper is returned.
      if(super.getContext() == null && !this.contextFixed) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is handed to Hilt's fragment factory to wrap.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated here get a Hilt context wrapper for this fragment.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      // Executes once; the wrapper and contextFixed are never recomputed.
      if(this.contextWrapper == null) {
         Context contextBase = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextBase, this);
         this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
