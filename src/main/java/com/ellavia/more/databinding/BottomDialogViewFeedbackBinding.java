/*
 * Holds typed references to the views of the feedback bottom dialog, together with the view model
 * it shows, on top of the data binding base class. The constructor passes the binding component,
 * root view and observed-field count to ViewDataBinding and then keeps the content views as
 * fields: the close button, the rating bar and the text views that show the rating label,
 * initiatives, remarks, due date, assignee, linked KPI, user description, subtitle and user name.
 */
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
 * feedbackVm can be reassigned.
 */
public abstract class BottomDialogViewFeedbackBinding extends ViewDataBinding {
  public final EllaViaButton closeButton;

  public final AppCompatRatingBar ratingBar;

  public final AppCompatTextView tvRatingLabel;

  public final AppCompatTextView tvInitiativesValue;

  public final AppCompatTextView tvRemarksValue;

  public final AppCompatTextView tvDueDateValue;

  public final AppCompatTextView tvAssignedToValue;

  public final AppCompatTextView tvLinkedKpi;

  public final AppCompatTextView tvUserDescription;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView userName;

  @Bindable
  public ViewFeedbackVm feedbackVm;

  /**
   * Takes the base-class arguments first, then every view of the layout in a fixed positional
   * order. Many parameters share the AppCompatTextView type, so passing two of them in swapped
   * positions still compiles but binds the wrong text to the wrong field.
   */
  public BottomDialogViewFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout containerLayout,
      ConstraintLayout detailsLayout, ConstraintLayout feedbackCountLayout,
      ConstraintLayout feedbackStatusLayout, ConstraintLayout footerLayout,
      EllaViaButton closeButton, ConstraintLayout headerLayout, Guideline guideline,
      AppCompatRatingBar ratingBar, AppCompatTextView tvRatingLabel,
      AppCompatTextView ratingLabelText, AppCompatTextView tvInitiativesValue,
      AppCompatTextView reasonTitleText, AppCompatTextView tvRemarksValue,
      AppCompatTextView remarkTitleText, AppCompatTextView tvDueDateValue,
      AppCompatTextView responseTimeTitleText, AppCompatTextView tvAssignedToValue,
      AppCompatTextView tvLinkedKpi, AppCompatTextView tvUserDescription,
      AppCompatTextView subtitleText, AppCompatTextView summaryTagText,
      AppCompatTextView userName) {
    // Must run before any field is stored so the base class is set up with the root view and its
    // observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.ratingBar = ratingBar;
    this.tvRatingLabel = tvRatingLabel;
    this.tvInitiativesValue = tvInitiativesValue;
    this.tvRemarksValue = tvRemarksValue;
    this.tvDueDateValue = tvDueDateValue;
    this.tvAssignedToValue = tvAssignedToValue;
    this.tvLinkedKpi = tvLinkedKpi;
    this.tvUserDescription = tvUserDescription;
    this.subtitleText = subtitleText;
    this.userName = userName;
  }
}
