/*
 * Declares the view handles for an exemption entry dialog bound to an AddExemptionVm. It holds
 * five EllaViaInputTextField2 inputs (address, amount, date, name and pan), a date error text, a
 * done button, labels, four ConstraintLayout containers and a plain View. The constructor passes
 * the binding component, the root and the local field count to ViewDataBinding and stores each
 * view argument in its matching final field.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.investment.propose.AddExemptionVm;

public abstract class Dialog80GGABinding extends ViewDataBinding {
  public final EllaViaInputTextField2 addressField;
  public final EllaViaInputTextField2 amountField;
  public final EllaViaInputTextField2 dateField;
  public final ConstraintLayout clFromDate;
  public final AppCompatTextView dateErrorMsg;
  public final AppCompatTextView label2;
  public final EllaViaButton doneBtn;
  public final AppCompatTextView label7;
  public final AppCompatTextView label3;
  public final AppCompatTextView label4;
  public final EllaViaInputTextField2 nameField;
  public final EllaViaInputTextField2 panField;
  public final AppCompatTextView label5;
  public final ConstraintLayout paymentModeLayout;
  public final ConstraintLayout selectFundType;
  public final View toLine;
  public final ConstraintLayout topLt;
  public final AppCompatTextView label6;
  public final AppCompatTextView titleLabel;
  @Bindable
  public AddExemptionVm mViewModel;

  /**
   * Callers must pass views in exactly this parameter order. Swapping two arguments of the same
   * type, such as two EllaViaInputTextField2 or two AppCompatTextView, still compiles but wires
   * each field to the wrong view.
   */
  public Dialog80GGABinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInputTextField2 addressField,
      EllaViaInputTextField2 amountField,
      EllaViaInputTextField2 dateField,
      ConstraintLayout clFromDate,
      AppCompatTextView dateErrorMsg,
      AppCompatTextView label2,
      EllaViaButton doneBtn,
      AppCompatTextView label7,
      AppCompatTextView label3,
      AppCompatTextView label4,
      EllaViaInputTextField2 nameField,
      EllaViaInputTextField2 panField,
      AppCompatTextView label5,
      ConstraintLayout paymentModeLayout,
      ConstraintLayout selectFundType,
      View toLine,
      ConstraintLayout topLt,
      AppCompatTextView label6,
      AppCompatTextView titleLabel) {
    // The local field count goes straight to ViewDataBinding, which uses it for its observed
    // fields. This class keeps no state beyond the view fields and mViewModel.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressField = addressField;
    this.amountField = amountField;
    this.dateField = dateField;
    this.clFromDate = clFromDate;
    this.dateErrorMsg = dateErrorMsg;
    this.label2 = label2;
    this.doneBtn = doneBtn;
    this.label7 = label7;
    this.label3 = label3;
    this.label4 = label4;
    this.nameField = nameField;
    this.panField = panField;
    this.label5 = label5;
    this.paymentModeLayout = paymentModeLayout;
    this.selectFundType = selectFundType;
    this.toLine = toLine;
    this.topLt = topLt;
    this.label6 = label6;
    this.titleLabel = titleLabel;
  }
}
