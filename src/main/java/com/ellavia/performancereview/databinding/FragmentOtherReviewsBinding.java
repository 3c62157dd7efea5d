/*
 * Base binding for the other-reviews screen. It keeps the RecyclerView handed in by the subclass
 * and the bound OtherReviewVm; the getter returns the stored view model, while assigning it is
 * left to the subclass's implementation of the abstract setter.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.performancereview.otherreviews.OtherReviewVm;

public abstract class FragmentOtherReviewsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView reviewList;

  @Bindable
  public OtherReviewVm mOtherReviewVm;

  public FragmentOtherReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reviewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewList = reviewList;
  }

  public abstract void setOtherReviewVm(@Nullable OtherReviewVm otherReviewVm);
  public OtherReviewVm getOtherReviewVm() { return mOtherReviewVm; }
}
