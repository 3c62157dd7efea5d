/*
 * Keeps six views of a tickets screen and the TicketsVm bound to it, for a subclass that
 * implements setViewModel.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.more.tickets.TicketsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentTicketsBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public final TabLayout tabLayout;

  public final VerticalSwipeRefreshLayout swipeRefresh;

  public final VeilRecyclerFrameView shimmerList;

  public final AppCompatImageView filter;

  /**
   * Never written in this class; it stays null until an implementation of setViewModel or other
   * code sets it.
   */
  @Bindable
  public TicketsVm mViewModel;

  /**
   * Parameters are matched by position, so callers must keep this exact order. rectangleView2, textView2, searchLayout and txtSearch are accepted but never stored.
   */
  public FragmentTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView imageView3, AppCompatTextView textView,
      ConstraintLayout rectangleView2, AppCompatTextView textView2,
      VeilRecyclerFrameView shimmerList, VerticalSwipeRefreshLayout swipeRefresh,
      TabLayout tabLayout, ConstraintLayout searchLayout, AppCompatTextView txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.tabLayout = tabLayout;
    this.swipeRefresh = swipeRefresh;
    this.shimmerList = shimmerList;
    // filter takes imageView3, the second view argument, while imageView takes the first, so
    // swapping those two arguments swaps the fields.
    this.filter = imageView3;
  }

  /**
   * Left abstract; the concrete subclass decides how the model is stored and applied.
   */
  public abstract void setViewModel(TicketsVm viewModel);
}
