/*
 * Declares the binding contract for a rating question row. It holds a bullet image, a question
 * text, a rating bar and the bound FeedbackRatingQuestion.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public abstract class ItemFeedbackRatingsViewBinding extends ViewDataBinding {
  public final AppCompatImageView bulletPoint;

  public final AppCompatTextView questionText;

  @Bindable
  public CommonFeedbackItems.FeedbackRatingQuestion mQuestion;

  /**
   * Held as a plain reference; this type binds no rating value to it.
   */
  public final AppCompatRatingBar ratingBar;

  public ItemFeedbackRatingsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bulletPoint, AppCompatTextView questionText,
      AppCompatRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletPoint = bulletPoint;
    this.questionText = questionText;
    this.ratingBar = ratingBar;
  }

  /**
   * The getter returns mQuestion, so an implementing setter must store the item in that field.
   */
  public abstract void setFeedbackRatingQuestion(CommonFeedbackItems.FeedbackRatingQuestion item);
  public CommonFeedbackItems.FeedbackRatingQuestion getFeedbackRatingQuestion() {
    return mQuestion;
  }
}
