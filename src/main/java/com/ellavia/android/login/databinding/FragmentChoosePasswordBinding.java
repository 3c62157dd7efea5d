/*
 * Base binding for the new-password screen. It exposes the password field, the included header
 * binding and the submit button, plus the bindable NewPasswordVm. Because the header is itself a
 * binding object, the subclass must pass invalidation, the lifecycle owner and execution on to it.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.forgotpass.ui.NewPasswordVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaHeadingField;
import com.ellavia.essentials.widget.EllaViaInputTextField;

public abstract class FragmentChoosePasswordBinding extends ViewDataBinding {
  public final EllaViaInputTextField passwordInput;

  public final HeaderLoginBinding header;

  public final EllaViaButton submitPassword;

  /**
   * Set through setVariable. While it is null, the password reads as empty and submit stays
   * disabled.
   */
  @Bindable
  public NewPasswordVm viewModel;

  public FragmentChoosePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaInputTextField passwordInput, HeaderLoginBinding header,
      Guideline leftGuideline, Guideline portionGuideline, Guideline rightGuideline,
      EllaViaButton submitPassword, EllaViaHeadingField title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.header = header;
    this.submitPassword = submitPassword;
  }
}
