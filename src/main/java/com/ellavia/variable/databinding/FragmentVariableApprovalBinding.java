/*
 * Base binding type for the approval fragment layout, keeping the card, the details list frame and
 * three text views as final fields. The constructor also receives the divider and three heading
 * views but keeps no field for them, so they are reachable only through the view tree.
 */
package com.ellavia.variable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentVariableApprovalBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final VeilRecyclerFrameView details;

  @NonNull
  public final AppCompatTextView empValue;

  @NonNull
  public final AppCompatTextView errorMsg;

  @NonNull
  public final AppCompatTextView payMonthValue;

  /**
   * The parameter order must match the casts of the bindings array in
   * FragmentVariableApprovalBindingImpl; for example, errorMsg is slot 9.
   */
  public FragmentVariableApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, VeilRecyclerFrameView details, View divider,
      AppCompatTextView empValue, AppCompatTextView errorMsg, AppCompatTextView heading,
      AppCompatTextView headingEmp, AppCompatTextView headingPayMonth,
      AppCompatTextView payMonthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.details = details;
    this.empValue = empValue;
    this.errorMsg = errorMsg;
    this.payMonthValue = payMonthValue;
  }
}
