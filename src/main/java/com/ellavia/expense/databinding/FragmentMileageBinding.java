/*
 * Holds the views of the mileage expense form, taken once from positional constructor arguments,
 * along with two bindable view models, MileageVm and CreateReportVm, that subclasses supply
 * through the abstract setters. Each stored argument gets a descriptive field, and a second set of
 * fields then names many of the same objects again, so one view is often reachable under two
 * names. The actionButton, divider and form arguments are accepted but not stored. The getters
 * return the view-model fields as they stand, null until assigned.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.report.CreateReportVm;
import com.ellavia.expense.expense.report.MileageVm;

public abstract class FragmentMileageBinding extends ViewDataBinding {
  /**
   * Also reachable as btnSelectLocation.
   */
  public final AppCompatTextView titleText;

  public final EllaViaChipsLayout chipsLayout;

  public final AppCompatCheckBox checkBox;

  public final EllaViaInputTextField2 amountField;

  public final EllaViaInputTextField2 categoryField;

  public final EllaViaInputTextField2 descriptionField;

  public final EllaViaInputTextField2 distanceField;

  public final EllaViaInputTextField2 endTimeField;

  public final EllaViaInputTextField2 expenseDateField;

  public final EllaViaInputTextField2 fromLocationField;

  public final EllaViaInputTextField2 odometerEndField;

  public final EllaViaInputTextField2 odometerStartField;

  /**
   * The only autocomplete field; in the argument list it sits between field9 and field10.
   */
  public final EllaViaAutoCompleteField locationField;

  /**
   * Has no second name among the et fields.
   */
  public final EllaViaInputTextField2 preApprovalField;

  public final EllaViaInputTextField2 projectField;

  public final EllaViaInputTextField2 purposeField;

  /**
   * Reachable as both etTripStart and etFromTime.
   */
  public final EllaViaInputTextField2 startTimeField;

  public final EllaViaInputTextField2 toLocationField;

  public final AppCompatImageView attachmentIcon;

  public final AppCompatTextView textView1;

  public final AppCompatTextView receiptNameText;

  public final RecyclerView itemsList;

  public final AppCompatTextView participantErrorText;

  public final AppCompatTextView participantsLabel;

  /**
   * Also reachable as uploadBox.
   */
  public final ConstraintLayout layout;

  public final AppCompatTextView textView5;

  /** The mileage screen's names for views above (by what the generated binding feeds each). */
  public final EllaViaInputTextField2 etAmount, etCategory, etDescription, etDistance, etTripEnd, etDate,
      etFromLocation, etToOdometer, etFromOdometer, etProject, etPurpose, etTripStart, etToLocation, etFromTime;
  public final AppCompatTextView btnSelectLocation, invalidTripBox, uploadedTitle, tvOtherParticipants;
  public final AppCompatImageView iconUpload;
  public final ConstraintLayout uploadBox;

  @Bindable
  public MileageVm mMileageVm;

  @Bindable
  public CreateReportVm mCreateReportVm;

  public FragmentMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionButton, AppCompatTextView titleText, EllaViaChipsLayout chipsLayout,
      AppCompatCheckBox checkBox, View divider, EllaViaInputTextField2 field1,
      EllaViaInputTextField2 field2, EllaViaInputTextField2 field3, EllaViaInputTextField2 field4,
      EllaViaInputTextField2 field5, EllaViaInputTextField2 field6, EllaViaInputTextField2 field7,
      EllaViaInputTextField2 field8, EllaViaInputTextField2 field9,
      EllaViaAutoCompleteField locationField, EllaViaInputTextField2 field10,
      EllaViaInputTextField2 field11, EllaViaInputTextField2 field12, EllaViaInputTextField2 field13,
      EllaViaInputTextField2 field14, MaterialCardView form, AppCompatImageView attachmentIcon,
      AppCompatTextView textView1, AppCompatTextView textView2, RecyclerView itemsList,
      AppCompatTextView textView3, AppCompatTextView textView4, ConstraintLayout layout,
      AppCompatTextView textView5) {
    // Runs first so that the base class holds the component, the root and the observed-field count
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.chipsLayout = chipsLayout;
    this.checkBox = checkBox;
    this.amountField = field1;
    this.categoryField = field2;
    this.descriptionField = field3;
    this.distanceField = field4;
    this.endTimeField = field5;
    this.expenseDateField = field6;
    this.fromLocationField = field7;
    this.odometerEndField = field8;
    this.odometerStartField = field9;
    this.locationField = locationField;
    this.preApprovalField = field10;
    this.projectField = field11;
    this.purposeField = field12;
    this.startTimeField = field13;
    this.toLocationField = field14;
    this.attachmentIcon = attachmentIcon;
    this.textView1 = textView1;
    this.receiptNameText = textView2;
    this.itemsList = itemsList;
    this.participantErrorText = textView3;
    this.participantsLabel = textView4;
    this.layout = layout;
    this.textView5 = textView5;
    // The second names are assigned from the arguments, so each names the same object as its
    // descriptive field; for example, etToOdometer is odometerEndField and etFromOdometer is
    // odometerStartField.
    etAmount = field1; etCategory = field2; etDescription = field3; etDistance = field4; etTripEnd = field5;
    etDate = field6; etFromLocation = field7; etToOdometer = field8; etFromOdometer = field9; etProject = field11;
    etPurpose = field12; etTripStart = field13; etToLocation = field14; etFromTime = field13;
    // btnSelectLocation is the titleText view, and tvOtherParticipants is the participantsLabel
    // view.
    btnSelectLocation = titleText; invalidTripBox = textView1; uploadedTitle = textView5;
    tvOtherParticipants = textView4; iconUpload = attachmentIcon; uploadBox = layout;
  }

  public abstract void setMileageVm(MileageVm mileageVm);

  /**
   * Returns the field as is, null until assigned.
   */
  public MileageVm getMileageVm() {
      return mMileageVm;
  }

  public abstract void setCreateReportVm(CreateReportVm createReportVm);

  /**
   * Returns the field as is, null until assigned.
   */
  public CreateReportVm getCreateReportVm() {
      return mCreateReportVm;
  }
}
