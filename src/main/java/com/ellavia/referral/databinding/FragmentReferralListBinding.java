/*
 * Declares the referral list screen's binding: the swipe layout and veil list captured from the
 * inflated layout, plus the bindable ReferralViewModel observed by the concrete subclass, which
 * also implements setViewModel.
 */
package com.ellavia.referral.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.referral.referral.ReferralViewModel;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentReferralListBinding extends ViewDataBinding {
  public final VerticalSwipeRefreshLayout swipeLayout;

  public final VeilRecyclerFrameView recyclerView;

  @Bindable
  public ReferralViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes.
   */
  public FragmentReferralListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalSwipeRefreshLayout swipeLayout, VeilRecyclerFrameView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ReferralViewModel viewModel);

  /** The positions screen's names for the list (the veil's list under its other name too). */
  public VeilRecyclerFrameView getWishesRecycler() { return recyclerView; }

  /**
   * Returns the same recyclerView instance as getWishesRecycler; both are aliases of one view.
   */
  public VeilRecyclerFrameView getVeilRecyclerFrame() { return recyclerView; }

  public ReferralViewModel getViewModel() { return mViewModel; }
}
