/*
 * Holds typed references to an exemption dialog's views and a public ExemptionVm slot, as the
 * abstract base of a data binding class. The constructor receives fifteen views but stores only
 * nine: clItem, exemptionTitle, innerItem, lowerItem, scroll and tvSelectedExemption are accepted
 * and then not kept in any field.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.investment.propose.ExemptionVm;

public abstract class DialogExemptionBinding extends ViewDataBinding {
  public final AppCompatCheckBox agreementTitle;

  public final ConstraintLayout cl80D;

  public final AppCompatTextView exemptionHeading;

  public final RecyclerView exemptionList;

  public final EllaViaInputTextField2 parentInput;

  public final EllaViaInputTextField2 selfInput;

  public final AppCompatTextView selfTextHint;

  public final EllaViaButton submit;

  public final AppCompatTextView textView;

  @Bindable
  public ExemptionVm mVm;

  /**
   * The parameter order must match the casts a subclass passes; unstored parameters still occupy
   * their positions.
   */
  public DialogExemptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreementTitle, ConstraintLayout cl80D, ConstraintLayout clItem,
      AppCompatTextView exemptionHeading, RecyclerView exemptionList,
      AppCompatTextView exemptionTitle, ConstraintLayout innerItem,
      EllaViaInputTextField2 parentInput, EllaViaInputTextField2 selfInput,
      ConstraintLayout lowerItem, NestedScrollView scroll, EllaViaButton submit,
      AppCompatTextView textView, AppCompatTextView selfTextHint, AppCompatTextView tvSelectedExemption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTitle = agreementTitle;
    this.cl80D = cl80D;
    this.exemptionHeading = exemptionHeading;
    this.exemptionList = exemptionList;
    this.parentInput = parentInput;
    this.selfInput = selfInput;
    this.submit = submit;
    this.textView = textView;
    this.selfTextHint = selfTextHint;
  }

  public AppCompatTextView getTitleText() {
    return exemptionHeading;
  }

  /**
   * getSubmitButton and getBtnSubmit both return submit, so either name reaches the same button.
   */
  public EllaViaButton getSubmitButton() {
    return submit;
  }

  public EllaViaButton getBtnSubmit() {
    return submit;
  }
}
