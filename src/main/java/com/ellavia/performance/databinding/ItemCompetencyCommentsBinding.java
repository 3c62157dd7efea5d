/*
 * Declares the views of one competency comment row with four bindable inputs: a
 * CompetencyRatingDetailsItem, comment and feedback strings, and a GoalFieldIndividual. The views
 * are handed over once through the constructor and kept in final fields. Each input lives in an
 * m-field that a subclass writes through its setter and the matching getter reads back.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemCompetencyCommentsBinding extends ViewDataBinding {
  public final AppCompatTextView commentText;

  public final AppCompatTextView remarksText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView feedbackText;

  public final AppCompatTextView ratingText;

  public final EllaViaImageView employeeImage;

  /**
   * All four inputs are null until their setters run.
   */
  @Bindable
  public CompetencyRatingDetailsItem mItem;

  @Bindable
  public String mComment;

  @Bindable
  public String mFeedback;

  @Bindable
  public GoalFieldIndividual mGoalField;

  /**
   * Parameters are positional, so a subclass must pass views in exactly this order. Several share
   * the AppCompatTextView type, so swapping two would compile but bind text to the wrong view.
   */
  public ItemCompetencyCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLtLayout, ConstraintLayout itemLayout,
      ConstraintLayout infoLayout, View divider, EllaViaImageView employeeImage,
      ConstraintLayout requestedOnLayout, AppCompatTextView commentText,
      AppCompatTextView feedbackText, AppCompatTextView nameText, AppCompatTextView ratingLabel,
      AppCompatTextView ratingText, AppCompatTextView remarksLabel,
      AppCompatTextView remarksText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeImage = employeeImage;
    this.nameText = nameText;
    this.commentText = commentText;
    this.feedbackText = feedbackText;
    this.ratingText = ratingText;
    this.remarksText = remarksText;
  }

  public abstract void setItem(CompetencyRatingDetailsItem item);
  public CompetencyRatingDetailsItem getItem() { return mItem; }

  public abstract void setComment(String comment);
  public String getComment() { return mComment; }

  public abstract void setFeedback(String feedback);
  public String getFeedback() { return mFeedback; }

  public abstract void setGoalField(GoalFieldIndividual goalField);
  public GoalFieldIndividual getGoalField() { return mGoalField; }
}
