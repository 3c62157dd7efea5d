/*
 * Declares the view handles and three bindable view models for the tasks screen: icon views, a
 * title, tabs, a swipe-refresh layout, a shimmer list, a progress bar, empty text and two included
 * layout bindings. A subclass supplies the inflated views to the constructor and implements the
 * three abstract setters. parentLayout and contentLayout are taken by the constructor but not
 * stored.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.profile.databinding.VerifyEmailLinkBinding;
import com.ellavia.tasks.TasksVm;
import com.ellavia.tasks.notifications.NotificationsVm;
import com.ellavia.tasks.widgets.WidgetVm;
import com.lorsatro.views.shimmer.ShimmerRecyclerViewX;

public abstract class FragmentTasksBinding extends ViewDataBinding {
  public final AppCompatTextView title;

  public final ShimmerRecyclerViewX shimmerList;

  public final ContentLoadingProgressBar progressBar;

  public final AppCompatImageView notification;

  public final AppCompatImageView oneAi;

  public final AppCompatImageView search;

  public final AppCompatImageView shortcut;

  public final VerticalSwipeRefreshLayout swipeLayout;

  public final TabLayout tabLayout;

  public final AppCompatTextView emptyText;

  /**
   * The binding of an included layout from the profile package. Its inner views are reached
   * through this handle, not through this class.
   */
  public final VerifyEmailLinkBinding verifyEmailMessage;

  /**
   * The binding of an included widget layout. Its views can be reached only through this handle.
   */
  public final ViewWidgetBinding widgetView;

  /**
   * Each model has its own abstract setter below, and the field stays null until that setter is
   * given a value.
   */
  @Bindable
  public TasksVm mTasksVm;

  @Bindable
  public NotificationsVm mNotificationsVm;

  @Bindable
  public WidgetVm mWidgetVm;

  /**
   * Fourteen views and bindings are passed in. parentLayout and contentLayout are not kept, so
   * they cannot be reached from this type.
   */
  public FragmentTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, ShimmerRecyclerViewX shimmerList, ConstraintLayout parentLayout,
      ContentLoadingProgressBar progressBar, AppCompatImageView notification,
      AppCompatImageView oneAi, AppCompatImageView search, AppCompatImageView shortcut,
      VerticalSwipeRefreshLayout swipeLayout, TabLayout tabLayout,
      ConstraintLayout contentLayout, AppCompatTextView emptyText,
      VerifyEmailLinkBinding verifyEmailMessage, ViewWidgetBinding widgetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.shimmerList = shimmerList;
    this.progressBar = progressBar;
    this.notification = notification;
    this.oneAi = oneAi;
    this.search = search;
    this.shortcut = shortcut;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
    this.emptyText = emptyText;
    this.verifyEmailMessage = verifyEmailMessage;
    this.widgetView = widgetView;
  }

  /**
   * Setting a model through these methods, rather than assigning the field, is the only hook where
   * a subclass can react to the change.
   */
  public abstract void setTasksVm(TasksVm TasksVm);

  public abstract void setNotificationsVm(NotificationsVm NotificationsVm);

  public abstract void setWidgetVm(WidgetVm WidgetVm);
}
