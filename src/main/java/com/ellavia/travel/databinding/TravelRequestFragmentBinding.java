/*
 * Holds typed references to the travel request form: buttons, a checkbox, input fields, two
 * RecyclerViews and two nested bindings, all set once by the constructor. It also holds the
 * bindable TravelRequestVm. setViewModel is abstract, so a concrete subclass decides how a new
 * view model is stored and rebound; getViewModel simply returns mViewModel.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.travel.travelRequest.TravelRequestVm;

/**
 * Typed view references for the travel request form. requestHeader and travelRequestAttachment are nested
 * bindings for included layouts, not plain views.
 */
public abstract class TravelRequestFragmentBinding extends ViewDataBinding {
  // the views under the names its Impl sets them by, matched by slot (the type each slot is cast to)
  @NonNull
  public final EllaViaButton submitButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EllaViaInputTextField2 fromDateField;

  @NonNull
  public final EllaViaInputTextField2 toDateField;

  @NonNull
  public final EllaViaInputTextField2 uploadField;

  @NonNull
  public final RequestHeaderBinding requestHeader;

  @NonNull
  public final EllaViaInputTextField2 projectField;

  @NonNull
  public final RecyclerView dynamicFieldsList;

  @NonNull
  public final EllaViaButton addButton;

  @NonNull
  public final EllaViaInputTextField2 field1Field;

  @NonNull
  public final RecyclerView travelRequestsItem;

  @NonNull
  public final AttachemtUploadBoxBinding travelRequestAttachment;

  /**
   * This class never assigns this field, so getViewModel returns null until a subclass or caller
   * sets it.
   */
  @Bindable
  public TravelRequestVm mViewModel;

  /**
   * Arguments must come in exactly this order. Several share a type, such as the input fields and
   * the two RecyclerViews, so a swapped pair compiles but binds the wrong view.
   */
  public TravelRequestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton submitButton, AppCompatCheckBox checkBox,
      EllaViaInputTextField2 fromDateField, EllaViaInputTextField2 toDateField,
      EllaViaInputTextField2 uploadField, RequestHeaderBinding requestHeader,
      EllaViaInputTextField2 projectField, RecyclerView dynamicFieldsList, EllaViaButton addButton,
      EllaViaInputTextField2 field1Field, RecyclerView travelRequestsItem,
      AttachemtUploadBoxBinding travelRequestAttachment) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.checkBox = checkBox;
    this.fromDateField = fromDateField;
    this.toDateField = toDateField;
    this.uploadField = uploadField;
    this.requestHeader = requestHeader;
    this.projectField = projectField;
    this.dynamicFieldsList = dynamicFieldsList;
    this.addButton = addButton;
    this.field1Field = field1Field;
    this.travelRequestsItem = travelRequestsItem;
    this.travelRequestAttachment = travelRequestAttachment;
  }

  /**
   * The concrete binding supplies how the view model is kept and when the layout rebinds.
   */
  public abstract void setViewModel(@Nullable TravelRequestVm viewModel);

  public TravelRequestVm getViewModel() {
      return mViewModel;
  }
}
