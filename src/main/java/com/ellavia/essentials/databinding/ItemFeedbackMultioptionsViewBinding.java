/*
 * Declares the binding contract for a multiple-option question row. It holds a bullet image, a
 * question text, a LinearLayout for the options and the bound FeedbackMultipleOptionQuestion.
 */
package com.ellavia.essentials.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public abstract class ItemFeedbackMultioptionsViewBinding extends ViewDataBinding {
  public final AppCompatImageView bulletPoint;

  public final AppCompatTextView questionText;

  @Bindable
  public CommonFeedbackItems.FeedbackMultipleOptionQuestion mQuestion;

  /**
   * Located by view id rather than bound to an expression; the binding pass writes nothing to it.
   */
  public final LinearLayout multiOptionsView;

  public ItemFeedbackMultioptionsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bulletPoint, AppCompatTextView questionText,
      LinearLayout multiOptionsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletPoint = bulletPoint;
    this.questionText = questionText;
    this.multiOptionsView = multiOptionsView;
  }

  /**
   * getFeedbackMultipleOptionQuestion returns mQuestion, so implementations must store the item
   * there.
   */
  public abstract void setFeedbackMultipleOptionQuestion(
      CommonFeedbackItems.FeedbackMultipleOptionQuestion item);
  public CommonFeedbackItems.FeedbackMultipleOptionQuestion getFeedbackMultipleOptionQuestion() {
    return mQuestion;
  }
}
