package com.ellavia.request.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.request.reimbursement.RequestReimbursementVm;

/**
 * Abstract base for the reimbursement request form. It keeps selected views as fields and holds
 * the bound RequestReimbursementVm.
 */
public abstract class FragmentRequestReimbursementBinding extends ViewDataBinding {

  /**
   * The bound view model. It is null until one is set.
   */
  @Bindable
  public RequestReimbursementVm mVm;

  public final AppCompatTextView labelText;

  public final EllaViaButton submitButton;

  public final ConstraintLayout formLayout;

  public final EllaViaInputTextField2 amountField;

  public final EllaViaInputTextField2 dateField;

  public final View dividerTop;

  public final View dividerBottom;

  public final AppCompatTextView errorText;

  /**
   * The included header is exposed as its own binding, not as a plain view.
   */
  public final RequestHeaderBinding headerBinding;

  public final AppCompatTextView hintText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView noteText;

  public final EllaViaInputTextField2 reasonField;

  public final AppCompatTextView remarksText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView totalText;

  public final AppCompatTextView typeText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView dateText;

  /**
   * Arguments come in the subclass's view slot order. contentLayout, topSpacer, bottomSpacer,
   * attachmentLayout and currencyText are accepted but not kept as fields.
   */
  public FragmentRequestReimbursementBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView labelText, EllaViaButton submitButton,
      ConstraintLayout formLayout, EllaViaInputTextField2 amountField, EllaViaInputTextField2 dateField,
      ConstraintLayout contentLayout, View topSpacer, View dividerTop, View bottomSpacer,
      View dividerBottom, ConstraintLayout attachmentLayout, AppCompatTextView errorText,
      RequestHeaderBinding headerBinding, AppCompatTextView hintText, AppCompatImageView iconImage,
      AppCompatTextView noteText, EllaViaInputTextField2 reasonField, AppCompatTextView remarksText,
      AppCompatTextView statusText, AppCompatTextView titleText, AppCompatTextView totalText,
      AppCompatTextView currencyText, AppCompatTextView typeText, AppCompatTextView valueText,
      AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.amountField = amountField;
    this.dateField = dateField;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.errorText = errorText;
    this.headerBinding = headerBinding;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.noteText = noteText;
    this.reasonField = reasonField;
    this.remarksText = remarksText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.totalText = totalText;
    this.typeText = typeText;
    this.valueText = valueText;
    this.dateText = dateText;
  }
}
