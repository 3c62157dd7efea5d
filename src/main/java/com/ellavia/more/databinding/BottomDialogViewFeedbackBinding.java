package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.more.galvotro.ViewFeedbackVm;

/**
 * View holder for the feedback bottom dialog. Every public view field is final and assigned once
 * in the constructor, so the views it points to never change for the life of the binding. Only
 * mFeedbackVm can be reassigned.
 */
public abstract class BottomDialogViewFeedbackBinding extends ViewDataBinding {
  public final EllaViaButton cancelButton;

  public final AppCompatRatingBar ratingBar;

  public final AppCompatTextView ratingDescText;

  public final AppCompatTextView reasonDescText;

  public final AppCompatTextView remarkDescText;

  public final AppCompatTextView responseTimeDescText;

  public final AppCompatTextView statusDescText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView summaryDetailText;

  public final AppCompatTextView summaryHeaderText;

  public final AppCompatTextView titleText;

  @Bindable
  public ViewFeedbackVm mFeedbackVm;

  /**
   * Receives every view the layout names, in a fixed positional order, and stores only those that
   * have a field here. Callers must pass the views in exactly this order.
   */
  public BottomDialogViewFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout containerLayout,
      ConstraintLayout detailsLayout, ConstraintLayout feedbackCountLayout,
      ConstraintLayout feedbackStatusLayout, ConstraintLayout footerLayout,
      EllaViaButton cancelButton, ConstraintLayout headerLayout, Guideline guideline,
      AppCompatRatingBar ratingBar, AppCompatTextView ratingDescText,
      AppCompatTextView ratingLabelText, AppCompatTextView reasonDescText,
      AppCompatTextView reasonTitleText, AppCompatTextView remarkDescText,
      AppCompatTextView remarkTitleText, AppCompatTextView responseTimeDescText,
      AppCompatTextView responseTimeTitleText, AppCompatTextView statusDescText,
      AppCompatTextView statusText, AppCompatTextView summaryDetailText,
      AppCompatTextView summaryHeaderText, AppCompatTextView summaryTagText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.ratingBar = ratingBar;
    this.ratingDescText = ratingDescText;
    this.reasonDescText = reasonDescText;
    this.remarkDescText = remarkDescText;
    this.responseTimeDescText = responseTimeDescText;
    this.statusDescText = statusDescText;
    this.statusText = statusText;
    this.summaryDetailText = summaryDetailText;
    this.summaryHeaderText = summaryHeaderText;
    this.titleText = titleText;
  }
}
