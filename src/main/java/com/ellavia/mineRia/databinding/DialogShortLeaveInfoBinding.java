/*
 * Declares the day dialog's view references and the bindable view model that
 * DialogShortLeaveInfoBindingImpl fills. The Impl passes bindings 1 to 9 in the order of this
 * constructor's view parameters, so that order and the Impl's casts must agree.
 */
package com.ellavia.mineRia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.mineRia.InfoMineRiaVm;

/**
 * Base binding for the short-leave day dialog: the day's dates and punches, the leave type, the
 * reason, the balance box with its text and the done button, over the InfoMineRiaVm variable.
 */
public abstract class DialogShortLeaveInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView fromDateField;

  @NonNull
  public final AppCompatTextView toDateField;

  @NonNull
  public final AppCompatTextView checkInField;

  @NonNull
  public final AppCompatTextView checkOutField;

  @NonNull
  public final AppCompatTextView leaveTypeField;

  @NonNull
  public final AppCompatEditText reasonField;

  /**
   * balanceLimitBox, checkOutText and doneBtn are found by id only; the Impl binds no expressions
   * to them.
   */
  @NonNull
  public final LinearLayout balanceLimitBox;

  @NonNull
  public final AppCompatTextView checkOutText;

  @NonNull
  public final EllaViaButton doneBtn;

  /**
   * Set through the Impl's setVariable, which marks the view model's dirty bit so the next pass
   * re-registers its LiveData fields.
   */
  @Bindable
  public InfoMineRiaVm mViewModel;

  /**
   * _localFieldCount is how many observed fields the base class tracks; the Impl passes 9.
   */
  public DialogShortLeaveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView fromDateField, AppCompatTextView toDateField, AppCompatTextView checkInField,
      AppCompatTextView checkOutField, AppCompatTextView leaveTypeField, AppCompatEditText reasonField,
      LinearLayout balanceLimitBox, AppCompatTextView checkOutText, EllaViaButton doneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromDateField = fromDateField;
    this.toDateField = toDateField;
    this.checkInField = checkInField;
    this.checkOutField = checkOutField;
    this.leaveTypeField = leaveTypeField;
    this.reasonField = reasonField;
    this.balanceLimitBox = balanceLimitBox;
    this.checkOutText = checkOutText;
    this.doneBtn = doneBtn;
  }
}
