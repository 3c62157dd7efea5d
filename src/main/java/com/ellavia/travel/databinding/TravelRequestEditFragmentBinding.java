package com.ellavia.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.travel.travelRequest.TravelEditRequestVm;

/**
 * Typed view references for the travel request edit screen, plus the view model it binds to. Every
 * view field is non-null once built.
 */
public abstract class TravelRequestEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaInputTextField2 fromCityField;

  @NonNull
  public final EllaViaInputTextField2 toCityField;

  @NonNull
  public final EllaViaInputTextField2 departureDateField;

  @NonNull
  public final EllaViaInputTextField2 arrivalDateField;

  @NonNull
  public final EllaViaInputTextField2 checkInDateField;

  @NonNull
  public final EllaViaInputTextField2 checkOutDateField;

  @NonNull
  public final EllaViaInputTextField2 departureTimeField;

  @NonNull
  public final EllaViaRadioGroup travelTypeRadioGroup;

  @NonNull
  public final LinearLayoutCompat firstSectionLayout;

  @NonNull
  public final LinearLayoutCompat secondSectionLayout;

  @NonNull
  public final LinearLayoutCompat thirdSectionLayout;

  @NonNull
  public final LinearLayoutCompat fourthSectionLayout;

  @NonNull
  public final EllaViaInputTextField2 purposeField;

  @NonNull
  public final EllaViaInputTextField2 visaField;

  @NonNull
  public final EllaViaInputTextField2 checkOutTimeField;

  @NonNull
  public final EllaViaInputTextField2 notesField;

  @NonNull
  public final EllaViaButton cancelButton;

  @NonNull
  public final EllaViaButton submitButton;

  @NonNull
  public final EllaViaInputTextField2 remarksField;

  @NonNull
  public final RecyclerView departuresList;

  @NonNull
  public final EllaViaRadioGroup categoryRadioGroup;

  @NonNull
  public final EllaViaInputTextField2 travellerNameField;

  @NonNull
  public final EllaViaButton addDepartureButton;

  @NonNull
  public final AppCompatCheckBox cardPaymentCheckBox;

  @NonNull
  public final EllaViaInputTextField2 projectField;

  @NonNull
  public final RecyclerView attachmentsList;

  /**
   * The bound view model. It changes through setViewModel and may be null.
   */
  @Bindable
  public TravelEditRequestVm mViewModel;

  /**
   * The view arguments come in a different order from the field declarations, so callers must
   * match parameter order, not field order. extraView is accepted but no field keeps it.
   */
  public TravelRequestEditFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaInputTextField2 fromCityField, EllaViaButton cancelButton,
      EllaViaButton submitButton, AppCompatCheckBox cardPaymentCheckBox,
      EllaViaInputTextField2 toCityField, EllaViaInputTextField2 departureDateField,
      EllaViaInputTextField2 arrivalDateField, EllaViaInputTextField2 checkInDateField,
      EllaViaInputTextField2 checkOutDateField, EllaViaInputTextField2 departureTimeField,
      EllaViaInputTextField2 purposeField, EllaViaInputTextField2 visaField,
      EllaViaRadioGroup travelTypeRadioGroup, View extraView,
      LinearLayoutCompat firstSectionLayout, LinearLayoutCompat secondSectionLayout,
      LinearLayoutCompat thirdSectionLayout, LinearLayoutCompat fourthSectionLayout,
      EllaViaInputTextField2 checkOutTimeField, EllaViaInputTextField2 notesField,
      EllaViaInputTextField2 remarksField, EllaViaInputTextField2 travellerNameField,
      RecyclerView departuresList, EllaViaButton addDepartureButton,
      EllaViaInputTextField2 projectField, RecyclerView attachmentsList,
      EllaViaRadioGroup categoryRadioGroup) {
    // The local field count tells the base class how many observable slots this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fromCityField = fromCityField;
    this.toCityField = toCityField;
    this.departureDateField = departureDateField;
    this.arrivalDateField = arrivalDateField;
    this.checkInDateField = checkInDateField;
    this.checkOutDateField = checkOutDateField;
    this.departureTimeField = departureTimeField;
    this.travelTypeRadioGroup = travelTypeRadioGroup;
    this.firstSectionLayout = firstSectionLayout;
    this.secondSectionLayout = secondSectionLayout;
    this.thirdSectionLayout = thirdSectionLayout;
    this.fourthSectionLayout = fourthSectionLayout;
    this.purposeField = purposeField;
    this.visaField = visaField;
    this.checkOutTimeField = checkOutTimeField;
    this.notesField = notesField;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.remarksField = remarksField;
    this.departuresList = departuresList;
    this.categoryRadioGroup = categoryRadioGroup;
    this.travellerNameField = travellerNameField;
    this.addDepartureButton = addDepartureButton;
    this.cardPaymentCheckBox = cardPaymentCheckBox;
    this.projectField = projectField;
    this.attachmentsList = attachmentsList;
  }

  /**
   * Passing null unbinds the current view model. Subclasses decide how each view reacts to the
   * change.
   */
  public abstract void setViewModel(@Nullable TravelEditRequestVm viewModel);

  public TravelEditRequestVm getViewModel() {
      return mViewModel;
  }
}
