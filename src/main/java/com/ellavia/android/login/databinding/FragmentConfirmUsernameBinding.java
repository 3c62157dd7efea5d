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

/**
 * Exposes the username input, header include, submit button and message text. The guidelines and
 * title are not kept.
 */
public abstract class FragmentConfirmUsernameBinding extends ViewDataBinding {
  public final EllaViaInputTextField usernameInput;

  public final HeaderLoginBinding headerLogin;

  public final EllaViaButton submitButton;

  public final AppCompatTextView messageText;

  @Bindable
  public ConfirmUserNameVm viewModel;

  /**
   * The guidelines arrive in the order left, right, portion. A subclass must pass them in that
   * order.
   */
  public FragmentConfirmUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaInputTextField usernameInput, HeaderLoginBinding headerLogin,
      Guideline leftGuideline, Guideline rightGuideline, Guideline portionGuideline,
      EllaViaButton submitButton, EllaViaHeadingField title, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usernameInput = usernameInput;
    this.headerLogin = headerLogin;
    this.submitButton = submitButton;
    this.messageText = messageText;
  }
}
