/*
 * Subclasses find the comment layout's views, cast them into these fields and implement
 * setViewModel. getViewModel returns whatever was last stored in mViewModel.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.travel.approval.ZalbeNiaVm;

/**
 * Base binding for the approval comment layout: the approve and reject buttons and the comment
 * field, bound to ZalbeNiaVm.
 */
public abstract class ZalbeNiaCommentBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaButton btnApprove;

  @NonNull
  public final EllaViaButton btnReject;

  @NonNull
  public final EllaViaInputTextField2 etComment;

  @Bindable
  public ZalbeNiaVm mViewModel;

  /**
   * tvTitle is passed in but not kept; only the two buttons and the comment field become fields.
   */
  public ZalbeNiaCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton btnApprove, EllaViaButton btnReject,
      EllaViaInputTextField2 etComment, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.etComment = etComment;
  }

  public abstract void setViewModel(@Nullable ZalbeNiaVm viewModel);

  /**
   * Returns the stored field, which is null until setViewModel has run.
   */
  public ZalbeNiaVm getViewModel() {
      return mViewModel;
  }
}
