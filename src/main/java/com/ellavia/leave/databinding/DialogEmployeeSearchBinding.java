/*
 * Binds the employee-search dialog's search field, its result list and a ReportingEmpSearchVm to
 * fixed fields for callers and the concrete subclass. The constructor takes every view the
 * subclass resolves, forwards the binding component, root and observed-field count to
 * ViewDataBinding, and keeps only the search input and the list in fields.
 */
package com.ellavia.leave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.leave.planned.ReportingEmpSearchVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class DialogEmployeeSearchBinding extends ViewDataBinding {

  @NonNull
  public final VeilRecyclerFrameView employeeList;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Assigned by the subclass in setVariable and read there on each bind. It stays null until set.
   */
  @Bindable
  public ReportingEmpSearchVm mViewModel;

  /**
   * The subclass passes 4 as _localFieldCount: noResults, searchQuery, employees and the loader
   * state.
   */
  public DialogEmployeeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, MaterialCardView materialCardSearch,
      AppCompatEditText searchInput, VeilRecyclerFrameView employeeList,
      AppCompatTextView tvSearchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.employeeList = employeeList;
  }

}
