/*
 * Declares the password bottom sheet binding: it keeps the password input field, the positive
 * call-to-action button and the cancel button, and leaves storing the OpenCTCVm to a subclass
 * through setCtcVm.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.more.ctc.OpenCTCVm;

public abstract class BottomSheetCtcPasswordDialogBinding extends ViewDataBinding {
  public final EllaViaButton cancel;

  public final EllaViaInputTextField2 passwordTextField;

  public final EllaViaButton positiveMoreCta;

  /**
   * Read by the subclass when it binds the password field; it is null until setCtcVm assigns it.
   */
  @Bindable
  public OpenCTCVm mCtcVm;

  public BottomSheetCtcPasswordDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttons, EllaViaButton cancel, AppCompatTextView desc,
      EllaViaInputTextField2 passwordTextField, EllaViaButton positiveMoreCta,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.passwordTextField = passwordTextField;
    this.positiveMoreCta = positiveMoreCta;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind so the views pick up
   * its LiveData values.
   */
  public abstract void setCtcVm(OpenCTCVm ctcVm);
}
