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
 * Typed view references for the travel request form. header and attachmentUploadBox are nested
 * bindings for included layouts, not plain views.
 */
public abstract class TravelRequestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaInputTextField2 fromDateField;

  @NonNull
  public final EllaViaInputTextField2 toDateField;

  @NonNull
  public final EllaViaButton submitButton;

  @NonNull
  public final EllaViaInputTextField2 visaNumberField;

  @NonNull
  public final EllaViaButton addItemButton;

  @NonNull
  public final EllaViaInputTextField2 purposeField;

  @NonNull
  public final EllaViaInputTextField2 remarksField;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final AppCompatCheckBox advanceCheckBox;

  @NonNull
  public final RecyclerView attachmentsList;

  @NonNull
  public final RequestHeaderBinding header;

  @NonNull
  public final AttachemtUploadBoxBinding attachmentUploadBox;

  @Bindable
  public TravelRequestVm mViewModel;

  /**
   * The arguments come in a different order from the field declarations, so callers must match
   * parameter order.
   */
  public TravelRequestFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton submitButton, AppCompatCheckBox advanceCheckBox,
      EllaViaInputTextField2 fromDateField, EllaViaInputTextField2 toDateField,
      EllaViaInputTextField2 visaNumberField, RequestHeaderBinding header,
      EllaViaInputTextField2 purposeField, RecyclerView itemsList, EllaViaButton addItemButton,
      EllaViaInputTextField2 remarksField, RecyclerView attachmentsList,
      AttachemtUploadBoxBinding attachmentUploadBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromDateField = fromDateField;
    this.toDateField = toDateField;
    this.submitButton = submitButton;
    this.visaNumberField = visaNumberField;
    this.addItemButton = addItemButton;
    this.purposeField = purposeField;
    this.remarksField = remarksField;
    this.itemsList = itemsList;
    this.advanceCheckBox = advanceCheckBox;
    this.attachmentsList = attachmentsList;
    this.header = header;
    this.attachmentUploadBox = attachmentUploadBox;
  }

  /**
   * Passing null unbinds the current view model.
   */
  public abstract void setViewModel(@Nullable TravelRequestVm viewModel);

  public TravelRequestVm getViewModel() {
      return mViewModel;
  }
}
