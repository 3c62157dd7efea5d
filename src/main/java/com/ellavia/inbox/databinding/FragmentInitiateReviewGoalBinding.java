/*
 * Declares the VeilRecyclerFrameView list and the bindable InitiativeGoalCycleVm for the
 * review-goal screen, with setVm left to the concrete binding; getDetails returns the same
 * recyclerView the constructor stores.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.details.soltaLor.InitiativeGoalCycleVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentInitiateReviewGoalBinding extends ViewDataBinding {
  public final VeilRecyclerFrameView recyclerView;

  @Bindable
  public InitiativeGoalCycleVm vm;

  public FragmentInitiateReviewGoalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VeilRecyclerFrameView recyclerView, AppCompatTextView errorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * FragmentInitiateReviewGoalBindingImpl implements this, storing vm and scheduling a rebind.
   */
  public abstract void setVm(InitiativeGoalCycleVm vm);

  // the screen's name for the veiled details
  public VeilRecyclerFrameView getDetails() {
    return recyclerView;
  }
}
