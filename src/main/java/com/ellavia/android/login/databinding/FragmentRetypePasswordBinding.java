/*
 * Base binding for the retype-password layout. It exposes the included header binding, the submit
 * button and the password input, and holds the ConfirmPasswordVm that the subclass binds to them.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.forgotpass.ui.ConfirmPasswordVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaHeadingField;
import com.ellavia.essentials.widget.EllaViaInputTextField;

public abstract class FragmentRetypePasswordBinding extends ViewDataBinding {
  public final HeaderLoginBinding header;

  public final EllaViaButton submitPassword;

  public final EllaViaInputTextField passwordField;

  @Bindable
  public ConfirmPasswordVm mViewModel;

  public FragmentRetypePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLoginBinding header, Guideline leftGuideline, Guideline portionGuideline,
      Guideline rightGuideline, EllaViaButton submitPassword, EllaViaHeadingField title,
      EllaViaInputTextField passwordField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.submitPassword = submitPassword;
    this.passwordField = passwordField;
  }
}
