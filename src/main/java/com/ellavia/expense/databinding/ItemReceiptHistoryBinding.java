/*
 * Declares the date text view and the bound ReceiptHistory variable for a receipt history list
 * item. The subclass implements setReceiptHistory to store the value and schedule a rebind, and
 * getReceiptHistory reads the stored field back.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.expense.inbox.ReceiptHistory;

public abstract class ItemReceiptHistoryBinding extends ViewDataBinding {
  public final AppCompatTextView tvDate;

  @Bindable
  public ReceiptHistory mReceiptHistory;

  public ItemReceiptHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  public abstract void setReceiptHistory(ReceiptHistory receiptHistory);

  public ReceiptHistory getReceiptHistory() {
      return mReceiptHistory;
  }
}
