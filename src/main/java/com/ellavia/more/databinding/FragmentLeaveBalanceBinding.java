package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.more.leave.LeaveBalanceVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Abstract binding for the leave balance layout. The Impl class supplies the mapped views and the
 * bind logic.
 */
public abstract class FragmentLeaveBalanceBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final AppCompatTextView balanceLabel;

  public final AppCompatTextView balanceNote;

  public final AppCompatTextView balanceValue;

  public final VeilRecyclerFrameView recyclerFrame;

  public final TabLayout tabs;

  public final AppCompatTextView title;

  public final AppCompatTextView filter;

  public final AppCompatTextView tvDonate;

  public final VeilRecyclerFrameView recyclerLeaves;

  public VerticalSwipeRefreshLayout swipeRefresh;

  @Bindable
  public LeaveBalanceVm mViewModel;

  /**
   * Views arrive in this positional order, which differs from the field order. Callers must pass
   * them exactly so. Seven of the ten views are kept as fields; the
   * year text (textView) is also the filter, the donation note the donate link and the list frame recyclerLeaves.
   */
  public FragmentLeaveBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatTextView title, ConstraintLayout header,
      VeilRecyclerFrameView recyclerFrame, TabLayout tabs, ConstraintLayout tabsLayout,
      AppCompatTextView textView, AppCompatTextView balanceLabel, AppCompatTextView balanceValue,
      AppCompatTextView balanceNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.title = title;
    this.recyclerFrame = recyclerFrame;
    this.tabs = tabs;
    this.balanceLabel = balanceLabel;
    this.balanceValue = balanceValue;
    this.balanceNote = balanceNote;
    this.filter = textView;
    this.tvDonate = balanceNote;
    this.recyclerLeaves = recyclerFrame;
  }

  public abstract void setViewModel(LeaveBalanceVm viewModel);
}
