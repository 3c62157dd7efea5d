/*
 * Holds the three buttons of an option sheet, each stored under a positional name and again under
 * the sheet's name for that option. The subclass supplies the buttons and implements bindOptions.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class CreateGoalOptionSheetBinding extends ViewDataBinding {
  public final EllaViaButton firstOptionButton;

  public final EllaViaButton secondOptionButton;

  public final EllaViaButton thirdOptionButton;

  // The dialog's names for the three options, in their order
  public final EllaViaButton btnCreateNew;

  public final EllaViaButton btnAssignLastApproved;

  public final EllaViaButton btnAssignRecommended;

  public CreateGoalOptionSheetBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, EllaViaButton firstOptionButton,
                                      EllaViaButton secondOptionButton, EllaViaButton thirdOptionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.thirdOptionButton = thirdOptionButton;
    // The sheet's names are the same button objects, not copies. Being final, each pair stays
    // matched for the life of the binding.
    this.btnCreateNew = firstOptionButton;
    this.btnAssignLastApproved = secondOptionButton;
    this.btnAssignRecommended = thirdOptionButton;
  }

  public abstract void bindOptions();
}
