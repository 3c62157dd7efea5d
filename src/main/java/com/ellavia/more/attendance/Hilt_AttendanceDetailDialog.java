/*
 * Hilt base class for the attendance detail full-screen dialog. On attach it wraps the host
 * context, lazily builds a FragmentComponentManager and runs the injector once, guarded by the
 * injected flag. getContext and onGetLayoutInflater return Hilt-aware wrappers, so lookups and
 * inflated views resolve through the fragment's component. The default ViewModel factory is
 * replaced with Hilt's fragment factory.
 */
package com.ellavia.more.attendance;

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

public abstract class Hilt_AttendanceDetailDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseFullScreenDialog<BindingType, Vm> implements GeneratedComponentManager {
  
public volatile  FragmentComponentManager  componentManager;
  
public final Object  componentManagerLock = new Object  ();
  
public  boolean  injected = false  ;
  
public ViewComponentManager. FragmentContextWrapper contextWrapper;

  @Override public final void onAttach(Activity activity){
    super .onAttach(activity);
    // Fails if the fragment is attached again to a different activity than the one its cached
    // wrapper belongs to, because the wrapper is never rebuilt.
    Preconditions. checkState (
        contextWrapper  ==  null  ||   FragmentComponentManager . findActivity ( contextWrapper )  ==  activity, 
        "onAttach called multiple times with different Context! "
            +  "Hilt Fragments should not be retained."  );
     ensureContextWrapper ();
 // The flag makes sure injection runs at most once, even if both onAttach overloads run during the
 // same attach.
 if ( ! injected) {
injected  =   true ;
   AttendanceDetailDialog_GeneratedInjector injector  =  (AttendanceDetailDialog_GeneratedInjector) generatedComponent();
   AttendanceDetailDialog dialog  =  (AttendanceDetailDialog) this;
   injector. inject();
}
  }

  @Override public final void onAttach(Context context){
    super .onAttach(context);
     ensureContextWrapper ();
 if ( ! injected) {
injected  =   true ;
   AttendanceDetailDialog_GeneratedInjector injector  =  (AttendanceDetailDialog_GeneratedInjector) generatedComponent();
   AttendanceDetailDialog dialog  =  (AttendanceDetailDialog) this;
   injector. inject();
}
  }

  @Override public final Object generatedComponent() {
 // Double-checked locking: the volatile field and the lock together allow only one manager to be
 // created, even when callers race.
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
 // case the cached wrapper is returned even after detach.
 if ( super .getContext()  ==  null  &&  ! contextFixNeeded) {
 return  null ;
}
 ensureContextWrapper ();
 return contextWrapper;
}

  public final void ensureContextWrapper() {
 if (contextWrapper  ==  null ) {
// The wrapper is built once from the first attached context, and later attaches reuse it. The
// activity check in onAttach(Activity) relies on this.
contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
contextFixNeeded  =   FragmentGetContextFix. isFragmentGetContextFixDisabled ( super .getContext());
}
}

  @Override public final  ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  // Hands back Hilt's fragment factory and passes the superclass factory to it as the delegate.
  return   DefaultViewModelFactories . getFragmentFactory ( this ,  super .getDefaultViewModelProviderFactory());
}

  @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
  LayoutInflater inflater = super .onGetLayoutInflater(savedInstanceState);
 // Wraps the inflater's context so that views inflated for this dialog see the Hilt-aware context.
 return LayoutInflater. from (FragmentComponentManager.createContextWrapper(inflater, this));
}
}
