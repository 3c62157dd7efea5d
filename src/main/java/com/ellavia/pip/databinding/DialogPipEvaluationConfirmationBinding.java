/*
 * Abstract data-binding holder for the evaluation confirmation dialog. A generated subclass looks
 * up the views and passes them to the constructor, which keeps the two buttons and the percentage
 * text but does not store the content, name, sub-title and title views. The subclass implements
 * setViewModel to fill mViewModel, which getViewModel hands back.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationVm;

public abstract class DialogPipEvaluationConfirmationBinding extends ViewDataBinding {
  public final EllaViaButton hobNoButton;

  public final EllaViaButton hobYesButton;

  public final AppCompatTextView percentageText;

  // the two buttons under the names the confirmation dialog reads
  public final EllaViaButton hobYes;

  public final EllaViaButton hobNo;

  @Bindable
  public PipInitiativeEvaluationVm mViewModel;

  /**
   * Arguments are positional and both buttons share a type, so swapping them would still compile
   * but wire yes and no the wrong way round.
   */
  public DialogPipEvaluationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, EllaViaButton hobNoButton,
      EllaViaButton hobYesButton, AppCompatTextView name, AppCompatTextView percentageText,
      AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hobNoButton = hobNoButton;
    this.hobYesButton = hobYesButton;
    this.percentageText = percentageText;
    // Each short name holds the very same view object as its longer counterpart.
    this.hobYes = hobYesButton;
    this.hobNo = hobNoButton;
  }

  public abstract void setViewModel(PipInitiativeEvaluationVm viewModel);
  public PipInitiativeEvaluationVm getViewModel() { return mViewModel; }
}
