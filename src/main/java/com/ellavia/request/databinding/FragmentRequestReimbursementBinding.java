/*
 * Holds typed references to the views of a reimbursement request layout, together with the
 * bindable reimbursement view model. The views include amount, date and reason input fields, six
 * type texts, an icon and an included request header binding. Being abstract, it is instantiated
 * only through a subclass that passes the views in.
 */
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

public abstract class FragmentRequestReimbursementBinding extends ViewDataBinding {

  @Bindable
  public RequestReimbursementVm mVm;

  public final AppCompatTextView labelText;

  public final EllaViaButton submitButton;

  public final ConstraintLayout formLayout;

  public final EllaViaInputTextField2 amountField;

  public final EllaViaInputTextField2 dateField;

  public final View dividerTop;

  public final View dividerBottom;

  public final AppCompatTextView statusText;

  /**
   * This is the binding of the included header layout, not a view; the header's views are reached
   * through it.
   */
  public final RequestHeaderBinding headerBinding;

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView noteText;

  public final EllaViaInputTextField2 reasonField;

  public final AppCompatTextView typeSelected;

  public final AppCompatTextView typeText1;

  public final AppCompatTextView typeText2;

  public final AppCompatTextView typeText3;

  public final AppCompatTextView typeText4;

  public final AppCompatTextView typeText5;

  public final AppCompatTextView typeText6;

  /**
   * Arguments are positional, and long runs share a type. For example, currencyText sits between
   * typeText3 and typeText4, all AppCompatTextView, so shifting one argument compiles but binds
   * every later text view to the wrong field.
   */
  public FragmentRequestReimbursementBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView labelText, EllaViaButton submitButton,
      ConstraintLayout formLayout, EllaViaInputTextField2 amountField, EllaViaInputTextField2 dateField,
      ConstraintLayout contentLayout, View topSpacer, View dividerTop, View bottomSpacer,
      View dividerBottom, ConstraintLayout attachmentLayout, AppCompatTextView statusText,
      RequestHeaderBinding headerBinding, AppCompatTextView titleText, AppCompatImageView iconImage,
      AppCompatTextView noteText, EllaViaInputTextField2 reasonField, AppCompatTextView typeSelected,
      AppCompatTextView typeText1, AppCompatTextView typeText2, AppCompatTextView typeText3,
      AppCompatTextView currencyText, AppCompatTextView typeText4, AppCompatTextView typeText5,
      AppCompatTextView typeText6) {
    // _localFieldCount sizes the observable slots tracked by the superclass, and it must be passed
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once, storing the reference as given.
    this.labelText = labelText;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.amountField = amountField;
    this.dateField = dateField;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.statusText = statusText;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.noteText = noteText;
    this.reasonField = reasonField;
    this.typeSelected = typeSelected;
    this.typeText1 = typeText1;
    this.typeText2 = typeText2;
    this.typeText3 = typeText3;
    this.typeText4 = typeText4;
    this.typeText5 = typeText5;
    this.typeText6 = typeText6;
  }
}
