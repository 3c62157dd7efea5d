/*
 * Abstract binding for the city selection dialog. It exposes the done button, the city text input,
 * the city list and a bindable CitySelectionVm for a concrete subclass to fill. The constructor
 * passes the binding component, the root and the local field count on to ViewDataBinding.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.investment.propose.selection.CitySelectionVm;

public abstract class CitySelectionDialogBinding extends ViewDataBinding {
  public final EllaViaButton btnDone;

  public final AppCompatEditText cityInput;

  public final RecyclerView cityList;

  @Bindable
  public CitySelectionVm mViewModel;

  public CitySelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton btnDone, ConstraintLayout btnLayout, ConstraintLayout cityLayout,
      AppCompatEditText cityInput, ConstraintLayout etLayout, RecyclerView cityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cityInput = cityInput;
    this.cityList = cityList;
  }
}
