/*
 * Holds typed references to the travel request edit layout's views and the TravelEditRequestVm
 * bound to it. The constructor stores each view in a final field, so no reference changes after
 * construction. A second group of getters hands the same objects out under other names. Some of
 * those names point at a field with a different meaning, as traced at each getter. setVm forwards
 * to the abstract setViewModel, so a concrete subclass decides how a new view model is stored and
 * rebound.
 */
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

public abstract class TravelRequestEditFragmentBinding extends ViewDataBinding {
  // the views under the names its Impl sets them by, matched by slot (the type each slot is cast to)
  @NonNull
  public final EllaViaInputTextField2 fromField;

  @NonNull
  public final EllaViaButton saveAndAddAnotherButton;

  @NonNull
  public final EllaViaButton submitButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EllaViaInputTextField2 toField;

  @NonNull
  public final EllaViaInputTextField2 departureDateField;

  @NonNull
  public final EllaViaInputTextField2 returnDateField;

  @NonNull
  public final EllaViaInputTextField2 checkInDateField;

  @NonNull
  public final EllaViaInputTextField2 checkOutDateField;

  @NonNull
  public final EllaViaInputTextField2 departureTimeField;

  @NonNull
  public final EllaViaInputTextField2 checkInTimeField;

  @NonNull
  public final EllaViaInputTextField2 accommodationField;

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
  public final EllaViaInputTextField2 checkOutTimeField;

  @NonNull
  public final EllaViaInputTextField2 travelModeField;

  @NonNull
  public final EllaViaInputTextField2 specialRequestField;

  @NonNull
  public final EllaViaInputTextField2 returnTimeField;

  @NonNull
  public final RecyclerView cityItemsView;

  @NonNull
  public final EllaViaButton addAnotherCityButton;

  @NonNull
  public final EllaViaInputTextField2 locationCityField;

  @NonNull
  public final RecyclerView dynamicFieldsView;

  @NonNull
  public final EllaViaRadioGroup travellerRadioGroup;

  /**
   * This class never assigns this field, so getViewModel and getVm return null until a subclass or
   * caller sets it.
   */
  @Bindable
  public TravelEditRequestVm mViewModel;

  /**
   * Arguments must arrive in exactly this order. Many of them share the EllaViaInputTextField2
   * type, so swapping two still compiles but files a view under the wrong name.
   */
  public TravelRequestEditFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaInputTextField2 fromField,
      EllaViaButton saveAndAddAnotherButton, EllaViaButton submitButton,
      AppCompatCheckBox checkBox, EllaViaInputTextField2 toField,
      EllaViaInputTextField2 departureDateField, EllaViaInputTextField2 returnDateField,
      EllaViaInputTextField2 checkInDateField, EllaViaInputTextField2 checkOutDateField,
      EllaViaInputTextField2 departureTimeField, EllaViaInputTextField2 checkInTimeField,
      EllaViaInputTextField2 accommodationField, EllaViaRadioGroup travelTypeRadioGroup,
      View extraView, LinearLayoutCompat firstSectionLayout,
      LinearLayoutCompat secondSectionLayout, LinearLayoutCompat thirdSectionLayout,
      LinearLayoutCompat fourthSectionLayout, EllaViaInputTextField2 checkOutTimeField,
      EllaViaInputTextField2 travelModeField, EllaViaInputTextField2 specialRequestField,
      EllaViaInputTextField2 returnTimeField, RecyclerView cityItemsView,
      EllaViaButton addAnotherCityButton, EllaViaInputTextField2 locationCityField,
      RecyclerView dynamicFieldsView, EllaViaRadioGroup travellerRadioGroup) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.fromField = fromField;
    this.saveAndAddAnotherButton = saveAndAddAnotherButton;
    this.submitButton = submitButton;
    this.checkBox = checkBox;
    this.toField = toField;
    this.departureDateField = departureDateField;
    this.returnDateField = returnDateField;
    this.checkInDateField = checkInDateField;
    this.checkOutDateField = checkOutDateField;
    this.departureTimeField = departureTimeField;
    this.checkInTimeField = checkInTimeField;
    this.accommodationField = accommodationField;
    this.travelTypeRadioGroup = travelTypeRadioGroup;
    this.firstSectionLayout = firstSectionLayout;
    this.secondSectionLayout = secondSectionLayout;
    this.thirdSectionLayout = thirdSectionLayout;
    this.fourthSectionLayout = fourthSectionLayout;
    this.checkOutTimeField = checkOutTimeField;
    this.travelModeField = travelModeField;
    this.specialRequestField = specialRequestField;
    this.returnTimeField = returnTimeField;
    this.cityItemsView = cityItemsView;
    this.addAnotherCityButton = addAnotherCityButton;
    this.locationCityField = locationCityField;
    this.dynamicFieldsView = dynamicFieldsView;
    this.travellerRadioGroup = travellerRadioGroup;
  }

  /**
   * Each concrete binding supplies the storing and rebinding, and setVm depends on it.
   */
  public abstract void setViewModel(@Nullable TravelEditRequestVm viewModel);

  public TravelEditRequestVm getViewModel() {
      return mViewModel;
  }

  // the views under the names the edit screen reads (matched by what each field holds)
  public void setVm(TravelEditRequestVm vm) {
    // Calling setViewModel instead of writing mViewModel directly keeps whatever the subclass does
    // with a new view model in effect.
    setViewModel(vm);
  }
  public TravelEditRequestVm getVm() {
    // Returns the same value as getViewModel, so the two getters are interchangeable.
    return mViewModel;
  }
  public RecyclerView getRvDynamicFields() {
    return dynamicFieldsView;
  }
  public RecyclerView getRvCities() {
    return cityItemsView;
  }
  /**
   * Returns the save-and-add-another button. The add-another-city button comes from
   * getBtnAddAnotherCity instead.
   */
  public EllaViaButton getBtnAddAnother() {
    return saveAndAddAnotherButton;
  }
  public EllaViaButton getSubmitRequest() {
    return submitButton;
  }
  public EllaViaButton getBtnAddAnotherCity() {
    return addAnotherCityButton;
  }
  public EllaViaInputTextField2 getCheckInDate() {
    return checkInDateField;
  }
  public EllaViaInputTextField2 getCheckInTime() {
    return checkInTimeField;
  }
  public EllaViaInputTextField2 getCheckOutDate() {
    return checkOutDateField;
  }
  public EllaViaInputTextField2 getCheckOutTime() {
    return checkOutTimeField;
  }
  public EllaViaInputTextField2 getDepartureDate() {
    return departureDateField;
  }
  public EllaViaInputTextField2 getDepartureTime() {
    return departureTimeField;
  }
  /**
   * Arrival maps to the return fields: this getter returns returnDateField, and getArrivalTime
   * returns returnTimeField.
   */
  public EllaViaInputTextField2 getArrivalDate() {
    return returnDateField;
  }
  public EllaViaInputTextField2 getArrivalTime() {
    return returnTimeField;
  }
  public EllaViaInputTextField2 getFromCity() {
    return fromField;
  }
  public EllaViaInputTextField2 getToCity() {
    return toField;
  }
  /**
   * The accommodation city is locationCityField, while accommodationField is what getToCategory
   * returns.
   */
  public EllaViaInputTextField2 getAccommodationCity() {
    return locationCityField;
  }
  /**
   * The two category getters cross over: the "from" category is the travel mode field and the "to"
   * category is the accommodation field.
   */
  public EllaViaInputTextField2 getFromCategory() {
    return travelModeField;
  }
  public EllaViaInputTextField2 getToCategory() {
    return accommodationField;
  }
  /**
   * Remarks are read from the special request field.
   */
  public EllaViaInputTextField2 getRemarks() {
    return specialRequestField;
  }
  /**
   * Returns the whole root view, typed as plain View, not one of the four section layouts.
   */
  public View getLlTravel() {
    return getRoot();
  }
}
