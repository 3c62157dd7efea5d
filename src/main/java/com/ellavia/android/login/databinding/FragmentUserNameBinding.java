/*
 * Abstract binding for the user-name screen: it exposes the submit button, the included header
 * binding, the heading field and the input field, plus a bindable LoginVm slot. Values come
 * through the constructor and are fixed after it.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.login.ui.LoginVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaHeadingField;
import com.ellavia.essentials.widget.EllaViaInputTextField;

public abstract class FragmentUserNameBinding extends ViewDataBinding {
  public final EllaViaButton submitUserName;

  /**
   * A nested binding for the included header layout, so its back image can be reached through
   * header.back.
   */
  public final HeaderLoginBinding header;

  public final EllaViaHeadingField headingField;

  public final EllaViaInputTextField inputField;

  @Bindable
  public LoginVm mViewModel;

  public FragmentUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLoginBinding header, Guideline endHorizontalGuideline,
      Guideline startHorizontalGuideline, EllaViaButton submitUserName, EllaViaHeadingField headingField,
      EllaViaInputTextField inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.submitUserName = submitUserName;
    this.headingField = headingField;
    this.inputField = inputField;
  }
}
