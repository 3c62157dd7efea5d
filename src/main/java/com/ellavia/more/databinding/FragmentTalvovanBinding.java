/*
 * Declares the view fields and view model slot for the job opening screen's binding; the
 * implementation passes the views in and supplies setViewModel.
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
import com.ellavia.more.jobOpenings.TalvoVanVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentTalvovanBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final VeilRecyclerFrameView recyclerFrame;

  public final VerticalSwipeRefreshLayout swipeRefresh;

  public final TabLayout tabs;

  /**
   * Holds the view model last given to setViewModel; the implementation's tab listener reads it on
   * each click.
   */
  @Bindable
  public TalvoVanVm mViewModel;

  /**
   * Takes eight views in positional order but stores only four; header, note, tabsContainer and
   * title are accepted but not kept.
   */
  public FragmentTalvovanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, ConstraintLayout header, AppCompatTextView note,
      VeilRecyclerFrameView recyclerFrame, VerticalSwipeRefreshLayout swipeRefresh,
      TabLayout tabs, ConstraintLayout tabsContainer, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.recyclerFrame = recyclerFrame;
    this.swipeRefresh = swipeRefresh;
    this.tabs = tabs;
  }

  public abstract void setViewModel(TalvoVanVm viewModel);
}
