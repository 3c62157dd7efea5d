/*
 * Holds typed references to a dialog layout's views (input fields, labels, layouts, a submit
 * button, images and divider views) plus a public AddHRAEntryViewModel slot, as the abstract base
 * of a data binding class. A subclass finds the views and passes them to the constructor, which
 * stores each one in the final field of the same name. The four accessors at the end only return
 * existing fields under other names and add no logic.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.investment.propose.AddHRAEntryViewModel;

/**
 * The root view, binding component and observable slot count live in ViewDataBinding. This class
 * adds only the view fields and the model slot.
 */
public abstract class DialogAddHraEntryBinding extends ViewDataBinding {
  public final AppCompatTextView addRemoveText;
  public final EllaViaInputTextField2 amountInput;
  public final ConstraintLayout anotherFieldsView;
  public final EllaViaInputTextField2 dateInput;
  public final EllaViaInputTextField2 nameInput;
  public final AppCompatTextView nameLabel;
  public final AppCompatTextView valueLabel;
  public final AppCompatTextView valueText;
  public final ConstraintLayout clAddLandlordDetails;
  public final ConstraintLayout clCity;
  public final ConstraintLayout clFromDate;
  public final ConstraintLayout clToDate;
  public final AppCompatTextView infoLabel;
  public final AppCompatTextView dateErrorMsg;
  public final AppCompatTextView detailLabel;
  public final AppCompatTextView noteLabel;
  public final AppCompatTextView footerLabel;
  public final View documentPickerView;
  public final EllaViaButton submitButton;
  public final ConstraintLayout footerLayout;
  public final AppCompatTextView statusLabel;
  public final AppCompatTextView statusText;
  public final AppCompatImageView ivAdd;
  public final EllaViaInputTextField2 inputOne;
  public final EllaViaInputTextField2 inputTwo;
  public final AppCompatTextView note;
  public final EllaViaInputTextField2 inputThree;
  public final EllaViaInputTextField2 inputFour;
  public final View toDateLine;
  public final AppCompatTextView labelOne;
  public final View toLine;
  public final ConstraintLayout topLt;
  public final AppCompatTextView labelTwo;
  public final AppCompatTextView labelThree;
  public final ConstraintLayout bottomLayout;
  public final AppCompatImageView closeIcon;
  public final View viewCity;

  @Bindable
  public AddHRAEntryViewModel mViewModel;

  /**
   * Arguments are stored in declaration order. Many of them share a type, so a caller that swaps
   * two of the same type still compiles but wires the wrong view to a field.
   */
  public DialogAddHraEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addRemoveText,
      EllaViaInputTextField2 amountInput,
      ConstraintLayout anotherFieldsView,
      EllaViaInputTextField2 dateInput,
      EllaViaInputTextField2 nameInput,
      AppCompatTextView nameLabel,
      AppCompatTextView valueLabel,
      AppCompatTextView valueText,
      ConstraintLayout clAddLandlordDetails,
      ConstraintLayout clCity,
      ConstraintLayout clFromDate,
      ConstraintLayout clToDate,
      AppCompatTextView infoLabel,
      AppCompatTextView dateErrorMsg,
      AppCompatTextView detailLabel,
      AppCompatTextView noteLabel,
      AppCompatTextView footerLabel,
      View documentPickerView,
      EllaViaButton submitButton,
      ConstraintLayout footerLayout,
      AppCompatTextView statusLabel,
      AppCompatTextView statusText,
      AppCompatImageView ivAdd,
      EllaViaInputTextField2 inputOne,
      EllaViaInputTextField2 inputTwo,
      AppCompatTextView note,
      EllaViaInputTextField2 inputThree,
      EllaViaInputTextField2 inputFour,
      View toDateLine,
      AppCompatTextView labelOne,
      View toLine,
      ConstraintLayout topLt,
      AppCompatTextView labelTwo,
      AppCompatTextView labelThree,
      ConstraintLayout bottomLayout,
      AppCompatImageView closeIcon,
      View viewCity) {
    // _localFieldCount tells ViewDataBinding how many observable slots to allocate for a
    // subclass's LiveData registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveText = addRemoveText;
    this.amountInput = amountInput;
    this.anotherFieldsView = anotherFieldsView;
    this.dateInput = dateInput;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.valueLabel = valueLabel;
    this.valueText = valueText;
    this.clAddLandlordDetails = clAddLandlordDetails;
    this.clCity = clCity;
    this.clFromDate = clFromDate;
    this.clToDate = clToDate;
    this.infoLabel = infoLabel;
    this.dateErrorMsg = dateErrorMsg;
    this.detailLabel = detailLabel;
    this.noteLabel = noteLabel;
    this.footerLabel = footerLabel;
    this.documentPickerView = documentPickerView;
    this.submitButton = submitButton;
    this.footerLayout = footerLayout;
    this.statusLabel = statusLabel;
    this.statusText = statusText;
    this.ivAdd = ivAdd;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.note = note;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.toDateLine = toDateLine;
    this.labelOne = labelOne;
    this.toLine = toLine;
    this.topLt = topLt;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.viewCity = viewCity;
  }

  // the rent form's views under the names the dialog calls them
  public View getUploadRemove() { return documentPickerView; }
  /**
   * Returns the same ivAdd object, not a copy.
   */
  public AppCompatImageView getStatusIcon() { return ivAdd; }
  public AppCompatTextView getTitleText() { return addRemoveText; }
  /**
   * Returns inputThree typed as View, so callers get only View methods such as visibility unless
   * they cast back to EllaViaInputTextField2.
   */
  public View getOtherCity() { return inputThree; }
}
