/*
 * Holds typed references to the workflow screen's views, plus the view model they display, so
 * callers reach the views as fields instead of looking them up by id. A concrete subclass builds
 * the views and passes them into the constructor in its fixed parameter order. It also supplies
 * the setter that stores the model and schedules a rebind.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.talvovan.workflow.WorkFlowVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentWorkflowBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final LinearLayoutCompat statusLayout;

  @NonNull
  public final VeilRecyclerFrameView workflowVeilList;

  @NonNull
  public final RecyclerView workflowList;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Assigning this field directly marks nothing dirty and requests no rebind, so updates should go
   * through setWorkFlowVm.
   */
  @Bindable
  public WorkFlowVm mWorkFlowVm;

  public FragmentWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatTextView infoText, ConstraintLayout header,
      ConstraintLayout infoLayout, LinearLayoutCompat statusLayout,
      VeilRecyclerFrameView workflowVeilList, RecyclerView workflowList, AppCompatTextView title,
      AppCompatTextView statusText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.infoText = infoText;
    this.statusLayout = statusLayout;
    this.workflowVeilList = workflowVeilList;
    this.workflowList = workflowList;
    this.title = title;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  /**
   * Implementations accept null, store the model and queue a rebind of every bound view.
   */
  public abstract void setWorkFlowVm(@Nullable WorkFlowVm workFlowVm);
}
