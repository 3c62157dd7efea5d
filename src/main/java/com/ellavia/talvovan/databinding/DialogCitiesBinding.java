/*
 * Abstract data-binding base for the cities dialog: it holds the chips layout, divider, scroll
 * view, cities list and done button as final fields, alongside the bindable CitiesVm.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.talvovan.city.CitiesVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class DialogCitiesBinding extends ViewDataBinding {
  public final EllaViaChipsLayout chipsLayout;

  public final View divider;

  public final NestedScrollView scrollView;

  public final VeilRecyclerFrameView citiesList;

  public final EllaViaButton doneButton;

  @Bindable
  public CitiesVm mViewModel;

  /**
   * Of the eight views passed in, five are kept as fields; _localFieldCount and the root go to
   * ViewDataBinding's constructor.
   */
  public DialogCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, EllaViaChipsLayout chipsLayout, View divider,
      Guideline guideline, Guideline guideline2, NestedScrollView scrollView,
      VeilRecyclerFrameView citiesList, EllaViaButton doneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once here, so the views a binding exposes never change after
    // construction.
    this.chipsLayout = chipsLayout;
    this.divider = divider;
    this.scrollView = scrollView;
    this.citiesList = citiesList;
    this.doneButton = doneButton;
  }
}
