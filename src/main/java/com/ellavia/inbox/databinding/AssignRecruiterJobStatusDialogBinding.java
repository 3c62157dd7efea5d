/*
 * Declares the view holder for the job-status sheet: an abstract binding that keeps the update
 * button and the second radio button, and exposes the button under the sheet's name.
 */
package com.ellavia.inbox.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class AssignRecruiterJobStatusDialogBinding extends ViewDataBinding {
  public final EllaViaButton updateButton;

  public final AppCompatRadioButton radioTwo;

  /**
   * Of the five views passed in, only the update button and the second radio button are stored as
   * fields; a caller must pass them in this parameter order.
   */
  public AssignRecruiterJobStatusDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton updateButton, RadioGroup radioGroup,
      AppCompatRadioButton radioOne, AppCompatRadioButton radioTwo, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
    this.radioTwo = radioTwo;
  }

  // the sheet's name for its update button
  public EllaViaButton getBtnUpdate() {
    return updateButton;
  }
}
