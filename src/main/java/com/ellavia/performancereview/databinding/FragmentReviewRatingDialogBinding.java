/*
 * Base binding for the review-rating dialog. It stores the RecyclerView given as rvRatings under
 * ratingList and holds the bound ReviewRatingVm, which the getter reads back and the subclass
 * assigns through its implementation of the abstract setter.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.performancereview.reviewrating.ReviewRatingVm;

public abstract class FragmentReviewRatingDialogBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView ratingList;

  @Bindable
  public ReviewRatingVm mReviewRatingVm;

  public FragmentReviewRatingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRatings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingList = rvRatings;
  }

  public abstract void setReviewRatingVm(@Nullable ReviewRatingVm reviewRatingVm);
  public ReviewRatingVm getReviewRatingVm() { return mReviewRatingVm; }
}
