/*
 * Declares the view references and the WidgetVm variable for a widget panel that has a tab row, a
 * swipe-to-refresh container and a veiled recycler. A subclass passes the views in through the
 * constructor and implements setWidgetVm, which turns a new view model into a rebind.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.tasks.widgets.WidgetVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class ViewWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final VeilRecyclerFrameView widgetRecycler;

  /**
   * Read by the subclass during binding; assign it through setWidgetVm so that a rebind is
   * requested.
   */
  @Bindable
  public WidgetVm mWidgetVm;

  public ViewWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, TabLayout tabLayout, VerticalSwipeRefreshLayout swipeRefreshLayout,
      VeilRecyclerFrameView widgetRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tabLayout = tabLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.widgetRecycler = widgetRecycler;
  }

  public abstract void setWidgetVm(@Nullable WidgetVm widgetVm);
}
