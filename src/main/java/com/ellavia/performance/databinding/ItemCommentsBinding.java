/*
 * Declares the views of one comment row for a ReviewKraKpiRatingDetailsItem, with four bindable
 * inputs: the item, a comment string, a feedback string and a GoalFieldIndividual. A subclass
 * supplies the views through the constructor and implements the four setters. Each setter stores
 * its value in the matching m-field, which the getter returns.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem;
import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemCommentsBinding extends ViewDataBinding {
  public final AppCompatTextView commentText;

  public final AppCompatTextView achievementText;

  public final AppCompatTextView remarksText;

  public final AppCompatTextView feedbackText;

  public final AppCompatTextView kpiUploadedText;

  public final AppCompatTextView employeeNameText;

  public final AppCompatTextView kpiRatingText;

  public final AppCompatTextView kpiTargetText;

  public final EllaViaImageView employeeImage;

  /**
   * All four bindable fields stay null until their setters run; the getters read them directly.
   */
  @Bindable
  public ReviewKraKpiRatingDetailsItem mItem;

  @Bindable
  public String mComment;

  @Bindable
  public String mFeedback;

  @Bindable
  public GoalFieldIndividual mGoalField;

  /**
   * Views arrive by position from the subclass's bindings array. The parameter nameText is stored
   * as employeeNameText, so callers match by position, not by name.
   */
  public ItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout approvedOnLayout, ConstraintLayout bottomLtLayout,
      ConstraintLayout itemLayout, ConstraintLayout requestedOnLayout, View divider,
      EllaViaImageView employeeImage, ConstraintLayout infoLayout, AppCompatTextView commentText,
      AppCompatTextView feedbackText, AppCompatTextView nameText, AppCompatTextView achievementText,
      AppCompatTextView kpiTargetText, AppCompatTextView attachmentLabel, AppCompatTextView checkInLabel,
      AppCompatTextView remarksText, AppCompatTextView kpiUploadedText,
      AppCompatTextView requestedOnText, AppCompatTextView kpiRatingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeImage = employeeImage;
    this.commentText = commentText;
    this.feedbackText = feedbackText;
    this.employeeNameText = nameText;
    this.achievementText = achievementText;
    this.kpiTargetText = kpiTargetText;
    this.remarksText = remarksText;
    this.kpiUploadedText = kpiUploadedText;
    this.kpiRatingText = kpiRatingText;
  }

  /**
   * The subclass implements each setter; the getters beside them return the stored field with no
   * side effects.
   */
  public abstract void setItem(ReviewKraKpiRatingDetailsItem item);
  public ReviewKraKpiRatingDetailsItem getItem() { return mItem; }

  public abstract void setComment(String comment);
  public String getComment() { return mComment; }

  public abstract void setFeedback(String feedback);
  public String getFeedback() { return mFeedback; }

  public abstract void setGoalField(GoalFieldIndividual goalField);
  public GoalFieldIndividual getGoalField() { return mGoalField; }
}
