/*
 * Base class for AddWorkPlanRequestFragment that hooks Hilt injection into the fragment lifecycle.
 * On attach it builds a context wrapper once. It then injects once through the component that
 * generatedComponent creates lazily and caches. getContext and onGetLayoutInflater hand out
 * Hilt-wrapped contexts, and the default ViewModel factory is wrapped by Hilt's fragment factory.
 * The injected flag and the wrapper persist across later attaches.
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

public abstract class Hilt_AddWorkPlanRequestFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager    {
   /**
    * Created at most once under componentManagerLock; volatile so a thread that sees it non-null
    * also sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set before injecting, so a later attach skips injection.
    */
   public boolean injected = false;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * True when FragmentGetContextFix reports the fix disabled; getContext then keeps returning the
    * wrapper even without a base context.
    */
   public boolean contextFixed;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
      // A wrapper left from an earlier attach must point at this same activity; otherwise
      // checkState throws IllegalStateException.
      Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if(!this.injected) {
         this.injected = true;
         // These casts throw ClassCastException if the component or this instance is not of the
         // expected type.
         AddWorkPlanRequestFragment_GeneratedInjector injector = (AddWorkPlanRequestFragment_GeneratedInjector)this.generatedComponent();
         AddWorkPlanRequestFragment fragment = (AddWorkPlanRequestFragment)this;
         injector.inject();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // This overload skips the same-activity check and goes straight to building the wrapper and
      // injecting.
      super.onAttach(context);
      this.ensureContextWrapper();
      if(!this.injected) {
         this.injected = true;
         AddWorkPlanRequestFragment_GeneratedInjector injector = (AddWorkPlanRequestFragment_GeneratedInjector)this.generatedComponent();
         AddWorkPlanRequestFragment fragment = (AddWorkPlanRequestFragment)this;
         injector.inject();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The unlocked test skips locking once the manager exists; the locked test stops two threads
      // from each creating one.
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
      // With no base context and the fix not disabled, null is returned; otherwise the wrapper is
      // built if needed and returned.
      if(super.getContext() == null && !this.contextFixed) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so ViewModels can be supplied through Hilt's fragment
      // factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Re-wraps the inflater's context with a Hilt fragment wrapper, so views inflated here get
      // it.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      // Built only once; later calls keep the first wrapper and the first contextFixed value.
      if(this.contextWrapper == null) {
         Context contextBase = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextBase, this);
         this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
