/*
 * Base class for ShareWorkPlanRequestFragment, built on the expand-collapse dialog, that adds Hilt
 * injection. On attach it creates a context wrapper if none exists. It then injects once through
 * the component returned by generatedComponent, whose manager is created lazily. getContext,
 * onGetLayoutInflater and the default ViewModel factory are routed through Hilt wrappers.
 */
package com.ellavia.workplan;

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

public abstract class Hilt_ShareWorkPlanRequestFragment<BindingType extends ViewDataBinding, Vm extends BaseVm> extends ExpandCollapseDialogFragment<BindingType, Vm> implements GeneratedComponentManager    {
   /**
    * Built at most once inside the lock; volatile so the unlocked null check sees a complete
    * object.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Marks injection as done before it runs; later attaches leave it alone.
    */
   public boolean injected = false;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * When true, because FragmentGetContextFix reports the fix disabled, getContext returns the
    * wrapper even with no base context.
    */
   public boolean contextFixed;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper currentWrapper = this.contextWrapper;
      // Rejects a second attach to a different activity while the old wrapper is kept, by throwing
      // IllegalStateException.
      Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if(!this.injected) {
         this.injected = true;
         // The casts fail with ClassCastException if the component or this instance has another
         // type.
         ShareWorkPlanRequestFragment_GeneratedInjector injector = (ShareWorkPlanRequestFragment_GeneratedInjector)this.generatedComponent();
         ShareWorkPlanRequestFragment fragment = (ShareWorkPlanRequestFragment)this;
         injector.inject();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // Unlike the Activity overload, this one does not check that the wrapper's activity matches.
      super.onAttach(context);
      this.ensureContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ShareWorkPlanRequestFragment_GeneratedInjector injector = (ShareWorkPlanRequestFragment_GeneratedInjector)this.generatedComponent();
         ShareWorkPlanRequestFragment fragment = (ShareWorkPlanRequestFragment)this;
         injector.inject();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The unlocked check avoids locking on every call; the locked check prevents a second
      // manager when two threads race.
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
      // A null base context yields null unless contextFixed is set; otherwise the wrapper is
      // returned, being created first if needed.
      if(super.getContext() == null && !this.contextFixed) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt's fragment factory wrap the superclass default ViewModel factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater's context for this fragment before building the returned inflater.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      // Runs its body only once; the first base context decides both the wrapper and contextFixed.
      if(this.contextWrapper == null) {
         Context contextBase = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextBase, this);
         this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
