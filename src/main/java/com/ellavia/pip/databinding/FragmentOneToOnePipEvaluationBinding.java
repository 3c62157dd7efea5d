/*
 * Abstract data-binding holder for the one-to-one evaluation screen. A generated subclass passes
 * in the looked-up views, and the constructor keeps the six input fields, two labels, two buttons
 * and the image. It drops the card, both constraint layouts and the hint text. textView7 and
 * textView10 are second references to the label views, and mViewModel is left for the subclass's
 * setViewModel to fill.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.pipApproval.evaluation.OneOnOnePIpEvaluationVm;

public abstract class FragmentOneToOnePipEvaluationBinding extends ViewDataBinding {
  public final EllaViaInputTextField2 firstInput;

  public final AppCompatTextView firstLabel;

  public final EllaViaButton firstButton;

  public final EllaViaInputTextField2 fourthInput;

  public final EllaViaInputTextField2 fifthInput;

  public final EllaViaInputTextField2 sixthInput;

  public final EllaViaImageView imageView;

  public final AppCompatTextView secondLabel;

  public final EllaViaInputTextField2 secondInput;

  public final EllaViaInputTextField2 thirdInput;

  public final EllaViaButton secondButton;

  // the employee's name with code (slot 3) and company or designation line (slot 4), under the names the Impl sets
  public final AppCompatTextView textView7;

  public final AppCompatTextView textView10;

  @Bindable
  public OneOnOnePIpEvaluationVm mViewModel;

  /**
   * Parameters follow neither field order nor screen order, and six share the input-field type. An
   * argument in the wrong position still compiles but binds the wrong view.
   */
  public FragmentOneToOnePipEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaInputTextField2 firstInput, EllaViaInputTextField2 thirdInput,
      EllaViaButton firstButton, MaterialCardView id, ConstraintLayout root, EllaViaInputTextField2 secondInput,
      EllaViaInputTextField2 sixthInput, ConstraintLayout parent, EllaViaImageView imageView,
      EllaViaInputTextField2 fourthInput, EllaViaInputTextField2 fifthInput, EllaViaButton secondButton,
      AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.firstLabel = firstLabel;
    this.firstButton = firstButton;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.imageView = imageView;
    this.secondLabel = secondLabel;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.secondButton = secondButton;
    // textView7 and secondLabel, like textView10 and firstLabel, are one object each, so setting
    // text through either name changes the same view.
    this.textView7 = secondLabel;
    this.textView10 = firstLabel;
  }

  public abstract void setViewModel(OneOnOnePIpEvaluationVm viewModel);
  public OneOnOnePIpEvaluationVm getViewModel() { return mViewModel; }
}
