/*
 * Declares the binding contract for a free-text question row. It holds an icon image, an
 * EllaViaInputTextField2 answer field, a question text and the bound FeedbackSubjectiveQuestion.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

public abstract class ItemFeedbackSubjectivesViewBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  @Bindable
  public CommonFeedbackItems.FeedbackSubjectiveQuestion mFeedbackSubjectiveQuestion;

  public final EllaViaInputTextField2 answerField;

  public final AppCompatTextView questionText;

  /**
   * Takes the views in the order icon, answer field, question text, which differs from the field
   * order; callers must pass them in this order.
   */
  public ItemFeedbackSubjectivesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, EllaViaInputTextField2 answerField,
      AppCompatTextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.answerField = answerField;
    this.questionText = questionText;
  }

  /**
   * The getter returns mFeedbackSubjectiveQuestion, so the setter must store the item there.
   */
  public abstract void setFeedbackSubjectiveQuestion(CommonFeedbackItems.FeedbackSubjectiveQuestion item);
  public CommonFeedbackItems.FeedbackSubjectiveQuestion getFeedbackSubjectiveQuestion() {
    return mFeedbackSubjectiveQuestion;
  }
}
