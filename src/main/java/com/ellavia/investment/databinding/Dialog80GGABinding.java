package com.ellavia.investment.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.investment.propose.AddExemptionVm;

/**
 * Binding for the 80GGA dialog form. It keeps the input fields, labels, layouts and submit button
 * as final fields, along with a bindable AddExemptionVm.
 */
public abstract class Dialog80GGABinding extends ViewDataBinding {
  public final EllaViaInputTextField2 addressField;

  public final EllaViaInputTextField2 amountField;

  public final EllaViaInputTextField2 dateField;

  public final ConstraintLayout formLayout;

  public final AppCompatTextView label2;

  public final EllaViaInputTextField2 nameField;

  public final EllaViaInputTextField2 panField;

  public final EllaViaButton submitButton;

  public final AppCompatTextView label21;

  public final AppCompatTextView label3;

  public final AppCompatTextView label4;

  public final AppCompatTextView label5;

  public final ConstraintLayout layoutA;

  public final ConstraintLayout layoutB;

  public final AppCompatTextView otpLabel;

  public final AppCompatTextView titleLabel;

  /**
   * Subclasses read this during rebinding. Setting it alone does not refresh the fields.
   */
  @Bindable
  public AddExemptionVm mViewModel;

  /**
   * Views are matched by position only. Many parameters share a type (EllaViaInputTextField2,
   * AppCompatTextView, ConstraintLayout), so swapped arguments still compile but bind the wrong
   * views.
   */
  public Dialog80GGABinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInputTextField2 addressField, EllaViaInputTextField2 amountField,
      EllaViaInputTextField2 dateField, ConstraintLayout formLayout, AppCompatTextView label1,
      AppCompatTextView label2, EllaViaButton submitButton, AppCompatTextView label21,
      AppCompatTextView label3, AppCompatTextView label4, EllaViaInputTextField2 nameField,
      EllaViaInputTextField2 panField, AppCompatTextView label5, ConstraintLayout layoutA,
      ConstraintLayout layoutB, View line, ConstraintLayout otpLayout, AppCompatTextView otpLabel,
      AppCompatTextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressField = addressField;
    this.amountField = amountField;
    this.dateField = dateField;
    this.formLayout = formLayout;
    this.label2 = label2;
    this.submitButton = submitButton;
    this.label21 = label21;
    this.label3 = label3;
    this.label4 = label4;
    this.nameField = nameField;
    this.panField = panField;
    this.label5 = label5;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.otpLabel = otpLabel;
    this.titleLabel = titleLabel;
  }
}
