/*
 * Declares an abstract binding that keeps references to seven EllaViaInputTextField2 inputs, a
 * submit button and a save button, plus a bindable PmsOneOnOneVm. The constructor receives more
 * views than it stores, and the view model setter is left abstract for the implementing class.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.tasks.post.PmsOneOnOneVm;

public abstract class AddOneOnOnePmsBinding extends ViewDataBinding {
  public final EllaViaButton submitButton;

  public final EllaViaInputTextField2 endTimeField;

  public final EllaViaInputTextField2 startTimeField;

  public final EllaViaInputTextField2 dateField;

  public final EllaViaButton saveButton;

  public final EllaViaInputTextField2 meetingTypeField;

  public final EllaViaInputTextField2 oneOnOneWithField;

  public final EllaViaInputTextField2 timeZoneField;

  public final EllaViaInputTextField2 locationField;

  /**
   * Written by the implementing setViewModel, which also marks the bindings dirty and requests a
   * rebind.
   */
  @Bindable
  public PmsOneOnOneVm mViewModel;

  /**
   * clButtons, clRewardDetails and tvPost are accepted but not stored, so no field exposes them
   * here.
   */
  public AddOneOnOnePmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton submitButton, ConstraintLayout clButtons, LinearLayoutCompat clRewardDetails,
      EllaViaInputTextField2 endTimeField, EllaViaInputTextField2 startTimeField,
      EllaViaInputTextField2 dateField, EllaViaButton saveButton,
      EllaViaInputTextField2 meetingTypeField, EllaViaInputTextField2 oneOnOneWithField,
      EllaViaInputTextField2 timeZoneField, AppCompatTextView tvPost, EllaViaInputTextField2 locationField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.endTimeField = endTimeField;
    this.startTimeField = startTimeField;
    this.dateField = dateField;
    this.saveButton = saveButton;
    this.meetingTypeField = meetingTypeField;
    this.oneOnOneWithField = oneOnOneWithField;
    this.timeZoneField = timeZoneField;
    this.locationField = locationField;
  }

  /**
   * The shown implementation stores the model, sets dirty bit 0x1000 and requests a rebind, so
   * every observed LiveData is re-read.
   */
  public abstract void setViewModel(PmsOneOnOneVm viewModel);
}
