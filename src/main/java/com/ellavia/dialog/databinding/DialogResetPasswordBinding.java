/*
 * Defines the reset-password dialog binding. It keeps the five views that the implementation
 * updates or listens to: the Clear and Save buttons and the old, new and confirm password fields.
 * It also holds the bindable ResetPasswordVm. The constructor receives every view of the layout,
 * but the note texts and container views are accepted and not stored.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.dialog.reset_password.ResetPasswordVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

public abstract class DialogResetPasswordBinding extends ViewDataBinding {
  public final EllaViaButton btnClear;

  public final EllaViaButton btnSave;

  public final EllaViaInputTextField2 etConfirmPassword;

  public final EllaViaInputTextField2 etNewPassword;

  public final EllaViaInputTextField2 etOldPassword;

  /**
   * setVariable in the implementation writes this field. The text listeners and the click callback
   * read it and do nothing when it is null.
   */
  @Bindable
  public ResetPasswordVm mViewModel;

  /**
   * The views arrive by position, so this parameter order must match the casts in the
   * implementation's constructor.
   */
  public DialogResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView clButtons, ConstraintLayout clPasswords, EllaViaButton btnClear,
      EllaViaButton btnSave, EllaViaInputTextField2 etOldPassword,
      AppCompatTextView tvInOrderPassword, EllaViaInputTextField2 etNewPassword,
      AppCompatTextView tvNote1, AppCompatTextView tvNote10,
      AppCompatTextView tvNote11, AppCompatTextView tvNote12, AppCompatTextView tvNote2,
      AppCompatTextView tvNote3, AppCompatTextView tvNote4, AppCompatTextView tvNote5,
      AppCompatTextView tvNote6, AppCompatTextView tvNote7, AppCompatTextView tvNote8,
      AppCompatTextView tvNote9, AppCompatTextView tvPassExpired,
      EllaViaInputTextField2 etConfirmPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.etOldPassword = etOldPassword;
    this.etNewPassword = etNewPassword;
    this.etConfirmPassword = etConfirmPassword;
  }
}
