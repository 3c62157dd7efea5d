/*
 * Abstract binding for the expense-choosing dialog. It holds the receipts RecyclerView and the
 * bindable view model, and leaves setViewModel to the concrete subclass. That subclass also owns
 * the empty-state text view that getLoadAction returns.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.expense.expense.report.ChooseExpenseDialogVm;

public abstract class ChooseExpenseDialogBinding extends ViewDataBinding {
  public final RecyclerView recExpenseReceipts;

  @Bindable
  public ChooseExpenseDialogVm mViewModel;

  public ChooseExpenseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recExpenseReceipts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recExpenseReceipts = recExpenseReceipts;
  }

  public abstract void setViewModel(ChooseExpenseDialogVm viewModel);

  public ChooseExpenseDialogVm getViewModel() {
      return mViewModel;
  }

  // the empty-state text under the id the list screen reads it by
  public androidx.appcompat.widget.AppCompatTextView getLoadAction() {
      // The cast assumes this object is a ChooseExpenseDialogBindingImpl, the subclass that
      // declares mboundView1; any other subclass throws ClassCastException here.
      return ((ChooseExpenseDialogBindingImpl) this).mboundView1;
  }
}
