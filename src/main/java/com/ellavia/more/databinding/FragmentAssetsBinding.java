/*
 * Abstract binding for the assets screen that holds four of its views as final fields plus the
 * AssetsVm variable, leaving setVm and the binding work to FragmentAssetsBindingImpl.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.more.myAssest.AssetsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentAssetsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final VeilRecyclerFrameView skeletonList;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Assigned through setVm in the implementation, which also sets the vm bit and requests a
   * rebind.
   */
  @Bindable
  public AssetsVm mVm;

  /**
   * Parameters are positional, and the implementation passes casts from its bindings array in this
   * exact order. Views of the same type, such as the two ConstraintLayouts or the two
   * AppCompatTextViews, would still compile if swapped.
   */
  public FragmentAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, ConstraintLayout header, AppCompatTextView note,
      VeilRecyclerFrameView skeletonList, VerticalSwipeRefreshLayout swipeLayout, TabLayout tabs,
      ConstraintLayout tabsLayout, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.skeletonList = skeletonList;
    this.swipeLayout = swipeLayout;
    this.tabs = tabs;
  }

  public abstract void setVm(@Nullable AssetsVm vm);
}
