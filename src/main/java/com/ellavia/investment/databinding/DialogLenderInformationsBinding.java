package com.ellavia.investment.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.investment.propose.LenderInfoVm;

/**
 * Abstract holder of the lender information dialog's views and its bound LenderInfoVm.
 */
public abstract class DialogLenderInformationsBinding extends ViewDataBinding {
  public final EllaViaInputTextField2 add;

  public final AppCompatTextView area;

  public final EllaViaInputTextField2 lenderName;

  public final AppCompatTextView name;

  public final EllaViaInputTextField2 pan;

  public final EllaViaInputTextField2 phoneNumber;

  public final EllaViaButton submitBtn;

  public final ConstraintLayout topView;

  public final AppCompatTextView txtDetails;

  @Bindable
  public LenderInfoVm mVm;

  /**
   * Arguments are matched by position, and their order differs from the field order. lenderLayout,
   * rentView and detailsLayout are accepted but not stored, so no field gives access to them.
   */
  public DialogLenderInformationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout topView, AppCompatTextView area, EllaViaButton submitBtn,
      AppCompatTextView name, ConstraintLayout lenderLayout, EllaViaInputTextField2 add,
      EllaViaInputTextField2 lenderName, EllaViaInputTextField2 pan, EllaViaInputTextField2 phoneNumber,
      View rentView, ConstraintLayout detailsLayout, AppCompatTextView txtDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.area = area;
    this.lenderName = lenderName;
    this.name = name;
    this.pan = pan;
    this.phoneNumber = phoneNumber;
    this.submitBtn = submitBtn;
    this.topView = topView;
    this.txtDetails = txtDetails;
  }
}
