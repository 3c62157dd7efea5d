/*
 * Base binding for the leave donation dialog. It keeps the hour, recipient and remark input
 * fields, the disagree and negative call-to-action buttons, and the DonateCommentVm the dialog
 * shows. A subclass supplies the views by position and implements setCommentVm to store the view
 * model and rebind.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.more.leave.DonateCommentVm;

public abstract class DialogDoanateLeaveBinding extends ViewDataBinding {
  public final EllaViaInputTextField2 hourTextField;

  public final EllaViaButton disagree;

  public final EllaViaInputTextField2 recipientTextField;

  public final EllaViaInputTextField2 remarkTextField;

  public final EllaViaButton negativeMoreCta;

  @Bindable
  public DonateCommentVm mCommentVm;

  /**
   * Views arrive by position, and three parameters share the EllaViaInputTextField2 type and two
   * share EllaViaButton. Swapping two of them still compiles but attaches each field to the wrong
   * view.
   */
  public DialogDoanateLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttons, EllaViaInputTextField2 hourTextField, EllaViaButton disagree,
      EllaViaInputTextField2 recipientTextField, EllaViaInputTextField2 remarkTextField,
      AppCompatTextView tvTitle, EllaViaButton negativeMoreCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourTextField = hourTextField;
    this.disagree = disagree;
    this.recipientTextField = recipientTextField;
    this.remarkTextField = remarkTextField;
    this.negativeMoreCta = negativeMoreCta;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind so every bound field
   * re-reads its LiveData.
   */
  public abstract void setCommentVm(DonateCommentVm commentVm);
}
