/*
 * Declares the binding contract for a single-choice question row. It holds a bullet image, a
 * question text, a RadioGroup for the options and the bound FeedbackOptionQuestion.
 */
package com.ellavia.essentials.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public abstract class ItemFeedbackOptionViewBinding extends ViewDataBinding {
  public final AppCompatImageView bulletPoint;

  public final AppCompatTextView questionText;

  @Bindable
  public CommonFeedbackItems.FeedbackOptionQuestion mFeedbackOptionQuestion;

  /**
   * Exposed as a plain view reference; this type sets no checked state on it.
   */
  public final RadioGroup optionsGroup;

  public ItemFeedbackOptionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bulletPoint, AppCompatTextView questionText,
      RadioGroup optionsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletPoint = bulletPoint;
    this.questionText = questionText;
    this.optionsGroup = optionsGroup;
  }

  /**
   * The getter returns mFeedbackOptionQuestion, so an implementing setter must store the item
   * there.
   */
  public abstract void setFeedbackOptionQuestion(CommonFeedbackItems.FeedbackOptionQuestion item);
  public CommonFeedbackItems.FeedbackOptionQuestion getFeedbackOptionQuestion() {
    return mFeedbackOptionQuestion;
  }
}
