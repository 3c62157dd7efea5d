/*
 * Subclasses find the approval screen's views and store them in these fields; the MaterialCardView
 * item passed to the constructor is not kept. setViewModel is left to the subclass, while
 * getViewModel returns mViewModel.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.travel.approval.ZalbeNiaVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Base binding for the travel approval screen: the title, pending and history lists, the veil list
 * and the empty-state text, bound to ZalbeNiaVm.
 */
public abstract class ZalbeNiaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RecyclerView rvPending;

  @NonNull
  public final VeilRecyclerFrameView veilList;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final RecyclerView rvHistory;

  @Bindable
  public ZalbeNiaVm mViewModel;

  /**
   * Six views are passed in, and all except item are stored.
   */
  public ZalbeNiaFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle, RecyclerView rvPending,
      VeilRecyclerFrameView veilList, AppCompatTextView tvEmpty, MaterialCardView item,
      RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvPending = rvPending;
    this.veilList = veilList;
    this.tvEmpty = tvEmpty;
    this.rvHistory = rvHistory;
  }

  public abstract void setViewModel(@Nullable ZalbeNiaVm viewModel);

  /**
   * Returns the stored field, which is null until setViewModel has run.
   */
  public ZalbeNiaVm getViewModel() {
      return mViewModel;
  }
}
