/*
 * Hilt base class for the check-in status bottom sheet. On attach it creates a context wrapper and
 * obtains the component from a lazily built FragmentComponentManager. It then calls
 * injectCheckInStatusBottomSheetDialog once, with the injected flag stopping repeats. getContext,
 * the layout inflater and the default ViewModel factory are all routed through Hilt, so everything
 * the sheet resolves goes through its fragment component.
 */
package com.ellavia.more.attendance;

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

public abstract class Hilt_CheckInStatusBottomSheetDialog<BindingType extends ViewDataBinding, Vm extends BaseVm> extends BaseBottomSheetDialogFragment<BindingType, Vm> implements GeneratedComponentManager {
  
public volatile  FragmentComponentManager  componentManager;
  
public final Object  componentManagerLock = new Object  ();
  
public  boolean  injected = false  ;
  
public ViewComponentManager. FragmentContextWrapper contextWrapper;

  @Override public final void onAttach(Activity activity){
    super .onAttach(activity);
    // Stops a second attach to a different activity, since the cached wrapper stays bound to the
    // first activity.
    Preconditions. checkState (
        contextWrapper  ==  null  ||   FragmentComponentManager . findActivity ( contextWrapper )  ==  activity, 
        "onAttach called multiple times with different Context! "
            +  "Hilt Fragments should not be retained."  );
     ensureContextWrapper ();
 // Both overloads share this guard. When one attach passes through both of them, injection still
 // happens only once.
 if ( ! injected) {
injected  =   true ;
   CheckInStatusBottomSheetDialog_GeneratedInjector injector  =  (CheckInStatusBottomSheetDialog_GeneratedInjector) generatedComponent();
   CheckInStatusBottomSheetDialog dialog  =  (CheckInStatusBottomSheetDialog) this;
   injector. injectCheckInStatusBottomSheetDialog();
}
  }

  @Override public final void onAttach(Context context){
    super .onAttach(context);
     ensureContextWrapper ();
 if ( ! injected) {
injected  =   true ;
   CheckInStatusBottomSheetDialog_GeneratedInjector injector  =  (CheckInStatusBottomSheetDialog_GeneratedInjector) generatedComponent();
   CheckInStatusBottomSheetDialog dialog  =  (CheckInStatusBottomSheetDialog) this;
   injector. injectCheckInStatusBottomSheetDialog();
}
  }

  @Override public final Object generatedComponent() {
 // The first null check skips locking once the manager exists. The second check, inside the lock,
 // stops two threads from each creating a manager.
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
 // A detached sheet yields null unless FragmentGetContextFix reports the fix as disabled, in which
 // case the wrapper from the earlier attach is returned.
 if ( super .getContext()  ==  null  &&  ! contextFixNeeded) {
 return  null ;
}
 ensureContextWrapper ();
 return contextWrapper;
}

  public final void ensureContextWrapper() {
 if (contextWrapper  ==  null ) {
// Built only while contextWrapper is null, so the wrapper keeps the context from the first attach.
// contextFixNeeded is captured at the same moment.
contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
contextFixNeeded  =   FragmentGetContextFix. isFragmentGetContextFixDisabled ( super .getContext());
}
}

  @Override public final  ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  // Hilt's fragment factory is returned, with the superclass's factory passed in as its delegate.
  return   DefaultViewModelFactories . getFragmentFactory ( this ,  super .getDefaultViewModelProviderFactory());
}

  @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
  LayoutInflater inflater = super .onGetLayoutInflater(savedInstanceState);
 // Inflation uses a Hilt context wrapper around the base inflater, so inflated views can reach the
 // fragment's component.
 return LayoutInflater. from (FragmentComponentManager.createContextWrapper(inflater, this));
}
}
