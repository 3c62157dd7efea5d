/*
 * Declares the binding for the profile form dialog, exposing a VeilRecyclerFrameView, an
 * EllaViaButton and the bound ProfileVm. Subclasses implement setProfileVm to hand the dialog its
 * view model. Both view fields are final and set once in the constructor.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.profile.ProfileVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class DialogProfileFormBinding extends ViewDataBinding {
  public final VeilRecyclerFrameView veilView;

  public final EllaViaButton button;

  @Bindable
  public ProfileVm mProfileVm;

  public DialogProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VeilRecyclerFrameView veilView, EllaViaButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.veilView = veilView;
    this.button = button;
  }

  public abstract void setProfileVm(ProfileVm profileVm);
}
