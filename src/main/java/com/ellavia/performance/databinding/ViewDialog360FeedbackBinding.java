/*
 * Declares the feedback list view and the bindable view-model field of a dialog layout. The
 * subclass supplies setVm, and getVm returns whatever is currently held in mVm.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.performance.feedback.FeedBackVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class ViewDialog360FeedbackBinding extends ViewDataBinding {
  public final VeilRecyclerFrameView feedbackList;

  @Bindable
  public FeedBackVm mVm;

  public ViewDialog360FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VeilRecyclerFrameView feedbackList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackList = feedbackList;
  }

  public abstract void setVm(FeedBackVm vm);
  public FeedBackVm getVm() { return mVm; }
}
