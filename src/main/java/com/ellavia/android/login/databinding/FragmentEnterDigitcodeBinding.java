/*
 * Declares the typed view references and the bound EnterDigitCodeVm for the digit-code layout.
 * FragmentEnterDigitcodeBindingImpl casts the views out of its mapBindings array, passes them
 * here, and drives codeInput, submitCode and sentCodeText from the view model.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.forgotpass.ui.EnterDigitCodeVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaHeadingField;
import com.ellavia.essentials.widget.EllaViaInputTextField;

public abstract class FragmentEnterDigitcodeBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaInputTextField codeInput;

  @NonNull
  public final HeaderLoginBinding header;

  @NonNull
  public final AppCompatTextView resendCode;

  @NonNull
  public final AppCompatTextView sentCodeText;

  @NonNull
  public final EllaViaButton submitCode;

  /**
   * Set by the Impl's setVariable under the BR.viewModel id and may be null. Both executeBindings
   * and the code input's inverse listener read it.
   */
  @Bindable
  public EnterDigitCodeVm mViewModel;

  /**
   * The argument order matches the casts in the Impl; for example, codeInput comes from slot 2,
   * sentCodeText from slot 1 and submitCode from slot 3. The local field count goes on to
   * ViewDataBinding.
   */
  public FragmentEnterDigitcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView codeTitle, EllaViaInputTextField codeInput,
      HeaderLoginBinding header, Guideline leftGuideline, Guideline portionGuideline,
      AppCompatTextView resendCode, Guideline rightGuideline, AppCompatTextView sentCodeText,
      EllaViaButton submitCode, EllaViaHeadingField title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.header = header;
    this.resendCode = resendCode;
    this.sentCodeText = sentCodeText;
    this.submitCode = submitCode;
  }
}
