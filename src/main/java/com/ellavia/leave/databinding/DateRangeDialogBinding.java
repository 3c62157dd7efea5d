/*
 * Binds the date-range dialog's views and its DateRangeVm to fixed fields, so callers and the
 * concrete subclass reach views without lookups. The subclass finds the views in the inflated
 * layout and passes them to the constructor. The constructor forwards the binding component, the
 * root and the count of observed fields to ViewDataBinding, then keeps ten of the views in final
 * fields.
 */
package com.ellavia.leave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.leave.planned.DateRangeVm;

public abstract class DateRangeDialogBinding extends ViewDataBinding {

  @NonNull
  public final EllaViaButton applyButton;

  @NonNull
  public final AppCompatTextView dayCountText;

  @NonNull
  public final ConstraintLayout fromDateLayout;

  @NonNull
  public final ConstraintLayout leaveTypeLayout;

  @NonNull
  public final AppCompatTextView fromDateText;

  @NonNull
  public final AppCompatTextView fromDateLabel;

  @NonNull
  public final AppCompatTextView leaveTypeText;

  @NonNull
  public final ConstraintLayout toDateLayout;

  @NonNull
  public final AppCompatTextView toDateText;

  @NonNull
  public final AppCompatTextView toDateLabel;

  /**
   * Assigned by the subclass in setVariable. It is null until a view model is set, and each read
   * of it in the subclass checks for null first.
   */
  @Bindable
  public DateRangeVm mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots ViewDataBinding tracks for this binding; the
   * subclass passes 6, one per view-model LiveData it observes.
   */
  public DateRangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout datesLayout, ConstraintLayout fromDateLayout,
      ConstraintLayout leaveTypeLayout, ConstraintLayout toDateLayout,
      AppCompatTextView dayCountText, View divider, EllaViaButton applyButton, View fromLine,
      AppCompatTextView leaveTypeText, View toLine, AppCompatTextView fromDateLabel,
      AppCompatTextView fromDateText, AppCompatTextView toDateLabel,
      AppCompatTextView toDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromDateLayout = fromDateLayout;
    this.leaveTypeLayout = leaveTypeLayout;
    this.toDateLayout = toDateLayout;
    this.dayCountText = dayCountText;
    this.applyButton = applyButton;
    this.leaveTypeText = leaveTypeText;
    this.fromDateLabel = fromDateLabel;
    this.fromDateText = fromDateText;
    this.toDateLabel = toDateLabel;
    this.toDateText = toDateText;
  }

}
