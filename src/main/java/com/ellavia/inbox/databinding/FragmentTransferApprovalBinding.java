/*
 * Declares the abstract binding for a transfer-approval screen: it holds the bindable view model
 * and one list view, kept under two field names that refer to the same VeilRecyclerFrameView.
 * Subclasses implement setViewModel.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.details.transferApproval.TransferApprovalVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentTransferApprovalBinding extends ViewDataBinding {
  @Bindable public TransferApprovalVm viewModel;

  public FragmentTransferApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VeilRecyclerFrameView transferApprovalList,
      AppCompatTextView errorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transferApprovalList = transferApprovalList;
    // details gets the same object as transferApprovalList, so either name reaches the one list
    // view.
    this.details = transferApprovalList;
  }

  public abstract void setViewModel(TransferApprovalVm viewModel);

  public final VeilRecyclerFrameView transferApprovalList;

  // the name the approval screen reads the list by
  public final VeilRecyclerFrameView details;
}
