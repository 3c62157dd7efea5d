/*
 * Holds the views of a request-feedback layout driven by PipInitiativeEvaluationVm. Subclasses
 * supply setViewModel for the bindable viewModel field, and the constructor stores the views it
 * receives, some of them under a second name as well.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationVm;

public abstract class InitiativePipRequestFeedbackBinding extends ViewDataBinding {
  @Bindable
  public PipInitiativeEvaluationVm viewModel;

  public final AppCompatImageView imageView;

  public final View dividerView;

  public final EllaViaButton submitButton;

  public final EllaViaRadioGroup radioGroup;

  public final AppCompatTextView dateLabel;

  public final AppCompatTextView timeLabel;

  public final AppCompatTextView planLabel;

  // the views under the names the feedback request reads: the picked employee (the remarks' text), the done
  // button and the close icon
  public final AppCompatTextView tvSearchEmpValue;

  public final EllaViaButton doneBtn;

  public final AppCompatImageView btnClose;

  /**
   * Stores seven of the thirteen views passed in; constraintLayout, clButtons, info, card1,
   * tvTitle and title are accepted but not kept in any field.
   */
  public InitiativePipRequestFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, ConstraintLayout constraintLayout,
      ConstraintLayout clButtons, ConstraintLayout info, MaterialCardView card1,
      View dividerView, EllaViaButton submitButton, EllaViaRadioGroup radioGroup,
      AppCompatTextView tvTitle, AppCompatTextView dateLabel, AppCompatTextView timeLabel,
      AppCompatTextView planLabel, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.submitButton = submitButton;
    this.radioGroup = radioGroup;
    this.dateLabel = dateLabel;
    this.timeLabel = timeLabel;
    this.planLabel = planLabel;
    // Each alias refers to the same object as planLabel, submitButton or imageView respectively,
    // so a change made through either name affects the one shared view.
    this.tvSearchEmpValue = planLabel;
    this.doneBtn = submitButton;
    this.btnClose = imageView;
  }

  public abstract void setViewModel(PipInitiativeEvaluationVm viewModel);
  /**
   * Returns the field as last assigned, which is null until it is set.
   */
  public PipInitiativeEvaluationVm getViewModel() { return viewModel; }
}
