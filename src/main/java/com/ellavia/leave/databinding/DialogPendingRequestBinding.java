/*
 * Binds the pending-request dialog's request list and a PendingRequestVm to fields for callers and
 * the concrete subclass, through ViewDataBinding's constructor.
 */
package com.ellavia.leave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.leave.pending.PendingRequestVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class DialogPendingRequestBinding extends ViewDataBinding {

  @NonNull
  public final VeilRecyclerFrameView requestList;

  @Bindable
  public PendingRequestVm mViewModel;

  public DialogPendingRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VeilRecyclerFrameView requestList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestList = requestList;
  }

  /**
   * Implemented by the subclass. It stores the view model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PendingRequestVm viewModel);

}
