/*
 * Base binding for the confirm-username screen. It exposes the username input, the included header
 * binding, the submit button and the tvByCode text, plus the bindable ConfirmUserNameVm.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.forgotpass.ui.ConfirmUserNameVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaHeadingField;
import com.ellavia.essentials.widget.EllaViaInputTextField;

public abstract class FragmentConfirmUsernameBinding extends ViewDataBinding {
  public final EllaViaInputTextField usernameInput;

  public final HeaderLoginBinding header;

  public final EllaViaButton submitUserName;

  public final AppCompatTextView tvByCode;

  /**
   * Null until it is assigned.
   */
  @Bindable
  public ConfirmUserNameVm viewModel;

  /**
   * Guidelines come in left, right, portion order here, unlike the left, portion, right order of
   * the other bindings, so callers must match this signature exactly.
   */
  public FragmentConfirmUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaInputTextField usernameInput, HeaderLoginBinding header,
      Guideline leftGuideline, Guideline rightGuideline, Guideline portionGuideline,
      EllaViaButton submitUserName, EllaViaHeadingField title, AppCompatTextView tvByCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usernameInput = usernameInput;
    this.header = header;
    this.submitUserName = submitUserName;
    this.tvByCode = tvByCode;
  }
}
