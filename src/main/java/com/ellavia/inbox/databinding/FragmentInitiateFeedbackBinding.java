/*
 * Declares the views and the bindable InitiativeFeedbackVm for the feedback screen as fields
 * filled through the constructor, leaving setVm to a concrete subclass; getDetails hands out the
 * same recyclerView under another name.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ellavia.inbox.details.initiateFeedback.InitiativeFeedbackVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentInitiateFeedbackBinding extends ViewDataBinding {
  public final TextInputLayout inputLayout;

  public final VeilRecyclerFrameView recyclerView;

  public final AppCompatEditText feedbackEditText;

  public final AppCompatRatingBar ratingBar;

  @Bindable
  public InitiativeFeedbackVm vm;

  public FragmentInitiateFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, VeilRecyclerFrameView recyclerView, AppCompatTextView title,
      AppCompatEditText feedbackEditText, AppCompatRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.feedbackEditText = feedbackEditText;
    this.ratingBar = ratingBar;
  }

  public abstract void setVm(InitiativeFeedbackVm vm);

  // under the name the screen reads: the details' shimmer list
  public VeilRecyclerFrameView getDetails() {
    return recyclerView;
  }
}
