/*
 * Declares the check-in history dialog binding. It exposes the layout's RecyclerView and holds a
 * bindable CheckInHistoryVm, and subclasses must implement setViewModel to receive the model.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.dialog.check_in_history.CheckInHistoryVm;

public abstract class FragmentCheckInHistoryDialogBinding extends ViewDataBinding {
  @Bindable
  public CheckInHistoryVm mViewModel;

  public final RecyclerView recyclerView;

  public FragmentCheckInHistoryDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes this view into the constructor, and it is fixed from then on.
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(CheckInHistoryVm viewModel);
}
