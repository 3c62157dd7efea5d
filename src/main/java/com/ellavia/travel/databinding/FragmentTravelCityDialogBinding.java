/*
 * Holds the views of a city-picker dialog (a done button, a close icon, a city text field and the
 * city list) together with the TravelCityDialogViewModel they bind to. A subclass locates the
 * views and fills them.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.travel.travelRequest.TravelCityDialogViewModel;

public abstract class FragmentTravelCityDialogBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaButton btnDone;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final RecyclerView rvCities;

  /**
   * Set by the subclass in setVariable and read on each binding pass.
   */
  @Bindable
  public TravelCityDialogViewModel mViewModel;

  /**
   * Four layout containers are passed in but not kept; only btnDone, ivClose, etCity and rvCities
   * are stored as fields.
   */
  public FragmentTravelCityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton btnDone, ConstraintLayout btnLayout, ConstraintLayout cityLayout,
      AppCompatImageView ivClose, ConstraintLayout closeLayout, AppCompatEditText etCity,
      ConstraintLayout etLayout, RecyclerView rvCities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivClose = ivClose;
    this.etCity = etCity;
    this.rvCities = rvCities;
  }
}
