/*
 * Declares the view fields and the bindable view model for the candidate profile layout.
 * CandidateprofileFragmentBindingImpl fills the fields from the inflated views and implements
 * setViewModel, which marks the views for refresh.
 */
package com.ellavia.candidateprofile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.candidateprofile.CandidateProfileVm;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class CandidateprofileFragmentBinding extends ViewDataBinding {
  public final VeilRecyclerFrameView veilRecyclerView;

  public final AppCompatImageView imageView;

  public final LinearLayoutCompat linearLayout;

  public final VerticalSwipeRefreshLayout swipeRefresh;

  /**
   * executeBindings reads every bound value from this field. When it is null, every bound value
   * falls back to null or false.
   */
  @Bindable
  public CandidateProfileVm mViewModel;

  /**
   * _localFieldCount sets how many observed-field slots ViewDataBinding keeps, and
   * CandidateprofileFragmentBindingImpl passes 3.
   */
  public CandidateprofileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VeilRecyclerFrameView veilRecyclerView, AppCompatImageView imageView,
      LinearLayoutCompat linearLayout, VerticalSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.veilRecyclerView = veilRecyclerView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(CandidateProfileVm viewModel);
}
