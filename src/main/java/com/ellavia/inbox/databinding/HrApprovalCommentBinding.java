/*
 * Declares the three stored views and the HrRemarkVm variable that HrApprovalCommentBindingImpl
 * binds. The constructor receives five views in fixed order and keeps three of them. The accessors
 * at the end expose the view model and the yes and no buttons.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.hrNotification.HrRemarkVm;

public abstract class HrApprovalCommentBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaButton noButton;

  @NonNull
  public final EllaViaInputTextField2 commentField;

  @NonNull
  public final EllaViaButton yesButton;

  @Bindable
  public HrRemarkVm mRemarkVm;

  /**
   * buttons and title are accepted in the parameter list but not stored. no and yes are kept as
   * noButton and yesButton.
   */
  public HrApprovalCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttons, EllaViaButton no, EllaViaInputTextField2 commentField,
      AppCompatTextView title, EllaViaButton yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noButton = no;
    this.commentField = commentField;
    this.yesButton = yes;
  }

  public abstract void setRemarkVm(@Nullable HrRemarkVm remarkVm);

  // under the names the sheet reads: its view model and the yes and no buttons
  public HrRemarkVm getRemarkVm() {
    return mRemarkVm;
  }

  public EllaViaButton getYes() {
    return yesButton;
  }

  public EllaViaButton getNo() {
    return noButton;
  }
}
