/*
 * Abstract binding for an add-skill dialog with two input fields and two buttons, holding an
 * InterviewFeedbackVm that the subclass observes. Each button is reachable under two names:
 * btnIgnore and hobIgnore are one object, and btnSubmit and hobSubmit are another.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.feedback.interview.InterviewFeedbackVm;

public abstract class SkillAddDialogBinding extends ViewDataBinding {
  public final EllaViaButton btnIgnore;

  public final EllaViaButton btnSubmit;

  public final EllaViaInputTextField2 etProficiencyLevel;

  public final EllaViaInputTextField2 etSkillName;

  /**
   * Bindable view model; only the subclass setter writes it, and that setter also marks the
   * binding dirty.
   */
  @Bindable
  public InterviewFeedbackVm mViewModel;

  // the buttons under the names the add-skill dialog reads
  public final EllaViaButton hobSubmit;

  /**
   * Assigned the same argument as btnIgnore, so both names always refer to one button.
   */
  public final EllaViaButton hobIgnore;

  public SkillAddDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView clButtons, ConstraintLayout emojiLy, EllaViaButton hobIgnore,
      EllaViaButton btnSubmit, EllaViaInputTextField2 etProficiencyLevel, EllaViaInputTextField2 etSkillName,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // hobIgnore is stored as btnIgnore, and btnSubmit as btnSubmit.
    this.btnIgnore = hobIgnore;
    this.btnSubmit = btnSubmit;
    this.etProficiencyLevel = etProficiencyLevel;
    this.etSkillName = etSkillName;
    this.hobSubmit = btnSubmit;
    this.hobIgnore = hobIgnore;
  }

  /**
   * Returns whatever setViewModel last stored, which is null before the first call.
   */
  public InterviewFeedbackVm getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model, mark the binding dirty and request a rebind, so that the
   * dialog's fields follow the new model's LiveData.
   */
  public abstract void setViewModel(InterviewFeedbackVm viewModel);
}
