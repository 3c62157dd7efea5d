/*
 * Declares the views and the view model that the handbook list screen binding exposes: the back
 * icon, search input, list frame, content layout and swipe layout, plus a bindable
 * ViewHrHandbookVm that the subclass sets.
 */
package com.ellavia.handbook.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.handbook.view.ViewHrHandbookVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentHrHandbookBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVariable, which then requests a rebind; it is read at the start
   * of each binding pass.
   */
  @Bindable
  public ViewHrHandbookVm mViewModel;

  public final AppCompatImageView backIcon;

  public final AppCompatEditText searchInput;

  public final VeilRecyclerFrameView handbookList;

  public final ConstraintLayout contentLayout;

  public final VerticalSwipeRefreshLayout swipeLayout;

  /**
   * header, searchIcon and title are accepted but not kept as fields.
   */
  public FragmentHrHandbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatEditText searchInput,
      VeilRecyclerFrameView handbookList, ConstraintLayout header, AppCompatImageView searchIcon,
      ConstraintLayout contentLayout, VerticalSwipeRefreshLayout swipeLayout,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchInput = searchInput;
    this.handbookList = handbookList;
    this.contentLayout = contentLayout;
    this.swipeLayout = swipeLayout;
  }
}
