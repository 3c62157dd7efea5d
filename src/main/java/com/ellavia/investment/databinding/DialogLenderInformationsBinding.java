/*
 * Holds typed references to a dialog layout's views (four EllaViaInputTextField2 inputs, a done
 * button, labels, layouts and a divider) plus a public LenderInfoVm slot, as the abstract base of
 * a data binding class. The constructor stores each view in the final field of the same name.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.investment.propose.LenderInfoVm;

public abstract class DialogLenderInformationsBinding extends ViewDataBinding {
  public final ConstraintLayout clPossessionDate;
  public final AppCompatTextView footerText;
  public final EllaViaButton doneBtn;
  public final AppCompatTextView titleText;
  public final ConstraintLayout fromDateSetting;
  public final EllaViaInputTextField2 addressInput;
  public final EllaViaInputTextField2 nameInput;
  public final EllaViaInputTextField2 panInput;
  public final EllaViaInputTextField2 phoneInput;
  public final View toLine;
  public final ConstraintLayout topLt;
  public final AppCompatTextView labelText;

  /**
   * Named viewModel rather than with the m prefix used by the other binding classes, so callers
   * must use this name. It stays null until assigned.
   */
  @Bindable
  public LenderInfoVm viewModel;

  /**
   * Views are stored in declaration order. Callers must pass them in that order because several
   * share a type.
   */
  public DialogLenderInformationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPossessionDate,
      AppCompatTextView footerText,
      EllaViaButton doneBtn,
      AppCompatTextView titleText,
      ConstraintLayout fromDateSetting,
      EllaViaInputTextField2 addressInput,
      EllaViaInputTextField2 nameInput,
      EllaViaInputTextField2 panInput,
      EllaViaInputTextField2 phoneInput,
      View toLine,
      ConstraintLayout topLt,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPossessionDate = clPossessionDate;
    this.footerText = footerText;
    this.doneBtn = doneBtn;
    this.titleText = titleText;
    this.fromDateSetting = fromDateSetting;
    this.addressInput = addressInput;
    this.nameInput = nameInput;
    this.panInput = panInput;
    this.phoneInput = phoneInput;
    this.toLine = toLine;
    this.topLt = topLt;
    this.labelText = labelText;
  }
}
