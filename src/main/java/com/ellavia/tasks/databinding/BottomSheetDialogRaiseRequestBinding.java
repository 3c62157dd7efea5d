/*
 * Holds a root ConstraintLayout, three text views and a bindable RaiseRequestVm; the constructor
 * accepts one more text view than it stores.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.tasks.widgets.RaiseRequestVm;

public abstract class BottomSheetDialogRaiseRequestBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView tvApplyLeave;

  public final AppCompatTextView tvOnDuty;

  public final AppCompatTextView tvAR;

  /**
   * No setter is declared in this class, so an implementing class assigns it.
   */
  @Bindable
  public RaiseRequestVm mViewModel;

  /**
   * The textView argument is accepted but not stored.
   */
  public BottomSheetDialogRaiseRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView tvApplyLeave,
      AppCompatTextView tvOnDuty, AppCompatTextView tvAR, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvApplyLeave = tvApplyLeave;
    this.tvOnDuty = tvOnDuty;
    this.tvAR = tvAR;
  }
}
