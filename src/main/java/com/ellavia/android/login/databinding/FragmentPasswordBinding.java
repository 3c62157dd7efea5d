/*
 * Base binding for the password entry layout. It exposes the forgot-password text, the included
 * header binding, the submit button and the password input, and it holds the LoginVm that the
 * subclass reads when it binds.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.login.ui.LoginVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaHeadingField;
import com.ellavia.essentials.widget.EllaViaInputTextField;

public abstract class FragmentPasswordBinding extends ViewDataBinding {
  public final AppCompatTextView forgotPass;

  /**
   * This is the binding of the included header layout, not a plain view, and its bindings run at
   * the end of this binding's pass.
   */
  public final HeaderLoginBinding header;

  public final EllaViaButton submitPassword;

  public final EllaViaInputTextField passwordField;

  @Bindable
  public LoginVm mViewModel;

  public FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView forgotPass, HeaderLoginBinding header, Guideline leftGuideline,
      Guideline portionGuideline, Guideline rightGuideline, EllaViaButton submitPassword,
      EllaViaHeadingField title, EllaViaInputTextField passwordField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPass = forgotPass;
    this.header = header;
    this.submitPassword = submitPassword;
    this.passwordField = passwordField;
  }
}
