/*
 * Parent type for the average rating feedback item binding, exposing the average text view and the
 * rating bar plus the bindable average rating item. Its getter returns the stored item as is; the
 * setter is abstract and left to a subclass.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public abstract class ItemFeedbackAverageRatingViewBinding extends ViewDataBinding {
  public final AppCompatTextView averageText;

  public final AppCompatRatingBar ratingBar;

  @Bindable
  public CommonFeedbackItems.AverageRatingItem mAverageRatingItem;

  public ItemFeedbackAverageRatingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView averageText, AppCompatRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageText = averageText;
    this.ratingBar = ratingBar;
  }

  public abstract void setAverageRatingItem(
      CommonFeedbackItems.AverageRatingItem averageRatingItem);
  public CommonFeedbackItems.AverageRatingItem getAverageRatingItem() {
    return mAverageRatingItem;
  }
}
