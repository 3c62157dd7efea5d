/*
 * Hilt base class for the breakup details full-screen dialog. When the dialog attaches, it wraps
 * the host context, lazily builds its FragmentComponentManager, and calls
 * injectBreakupDetailsDialog once, guarded by the injected flag. Afterwards, getContext, the
 * inflater and the default ViewModel factory all go through Hilt. As a result, anything resolved
 * from this dialog comes from its fragment component.
 */
package com.ellavia.more.breakupDetails;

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

public abstract class Hilt_BreakupDetailsDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  
public volatile  FragmentComponentManager  componentManager;
  
public final Object  componentManagerLock = new Object  ();
  
public  boolean  injected = false  ;
  
public ViewComponentManager. FragmentContextWrapper contextWrapper;

  @Override public final void onAttach(Activity activity){
    super .onAttach(activity);
    // Throws if the fragment reattaches to a different activity, because the context wrapper is
    // kept from the first attach.
    Preconditions. checkState (
        contextWrapper  ==  null  ||   FragmentComponentManager . findActivity ( contextWrapper )  ==  activity, 
        "onAttach called multiple times with different Context! "
            +  "Hilt Fragments should not be retained."  );
     ensureContextWrapper ();
 // The injected flag keeps injection to a single run, even if both onAttach versions are called
 // for one attach.
 if ( ! injected) {
injected  =   true ;
   BreakupDetailsDialog_GeneratedInjector injector  =  (BreakupDetailsDialog_GeneratedInjector) generatedComponent();
   BreakupDetailsDialog dialog  =  (BreakupDetailsDialog) this;
   injector. injectBreakupDetailsDialog();
}
  }

  @Override public final void onAttach(Context context){
    super .onAttach(context);
     ensureContextWrapper ();
 if ( ! injected) {
injected  =   true ;
   BreakupDetailsDialog_GeneratedInjector injector  =  (BreakupDetailsDialog_GeneratedInjector) generatedComponent();
   BreakupDetailsDialog dialog  =  (BreakupDetailsDialog) this;
   injector. injectBreakupDetailsDialog();
}
  }

  @Override public final Object generatedComponent() {
 // Lazily creates the manager under a lock, checking twice. The volatile field lets readers
 // outside the lock see the finished manager.
 if (componentManager  ==  null ) {
 synchronized (componentManagerLock) {
 if (componentManager  ==   null ) {
componentManager  =  new  FragmentComponentManager(this  );
}
}
}
  return  componentManager. generatedComponent ();
}

  public  boolean  contextFixNeeded;

  @Override public final  Context  getContext() {
 // Returns null while detached, unless the context-fix flag reports the fix as disabled. In that
 // case the wrapper stored at the earlier attach is returned.
 if ( super .getContext()  ==  null  &&  ! contextFixNeeded) {
 return  null ;
}
 ensureContextWrapper ();
 return contextWrapper;
}

  @Override public final  ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  // Replaces the default factory with Hilt's fragment factory and keeps the superclass factory as
  // its delegate.
  return   DefaultViewModelFactories . getFragmentFactory ( this ,  super .getDefaultViewModelProviderFactory());
}

  @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
  // Wraps the inflater so that views inflated here get a context able to reach the fragment's
  // component.
  LayoutInflater inflater = super .onGetLayoutInflater(savedInstanceState);
 return LayoutInflater. from (FragmentComponentManager.createContextWrapper(inflater, this));
}

  public final void ensureContextWrapper() {
 if (contextWrapper  ==  null ) {
// Runs only while contextWrapper is null, so the first attached context is kept and
// contextFixNeeded is read only at that point.
contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
contextFixNeeded  =   FragmentGetContextFix. isFragmentGetContextFixDisabled ( super .getContext());
}
}
}
