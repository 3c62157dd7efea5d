/*
 * Abstract binding for the remark dialog. It holds the action button and a bindable
 * InboxMoreActionDialogVm and leaves setViewModel to the concrete subclass. The title and subtitle
 * views are only constructor arguments, and getBtnSubmit returns the stored action button.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.expense.expense.inbox.InboxMoreActionDialogVm;

public abstract class DialogRemarkBinding extends ViewDataBinding {
  public final EllaViaButton actionButton;

  @Bindable
  public InboxMoreActionDialogVm mViewModel;

  public DialogRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton actionButton, AppCompatTextView title, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(InboxMoreActionDialogVm viewModel);

  public InboxMoreActionDialogVm getViewModel() {
      return mViewModel;
  }

  // the views under the ids the remark dialog reads them by
  public EllaViaButton getBtnSubmit() { return actionButton; }
}
