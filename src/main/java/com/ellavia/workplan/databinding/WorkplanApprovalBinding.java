/*
 * Holds the views of a work plan approval screen and the WorkPlanApprovalVm bound to it: a check
 * box, the title, action and footer texts, and a RecyclerView with a VeilRecyclerFrameView. The
 * constructor stores each view in a final field, and a subclass implements setViewModel to attach
 * the view model.
 */
package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class WorkplanApprovalBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout container;

  public final VeilRecyclerFrameView recyclerFrame;

  public final AppCompatTextView titleText;

  public final RecyclerView recyclerView;

  public final AppCompatTextView actionText;

  public final AppCompatTextView footerText;

  @Bindable
  public WorkPlanApprovalVm mViewModel;

  /**
   * Arguments must arrive in this order. The text views share one type, so a swap would compile
   * but attach the wrong view.
   */
  public WorkplanApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ConstraintLayout container,
      VeilRecyclerFrameView recyclerFrame, AppCompatTextView titleText, RecyclerView recyclerView,
      AppCompatTextView actionText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.recyclerFrame = recyclerFrame;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(WorkPlanApprovalVm viewModel);
}
