/*
 * Holds the views of the planned-leave list screen that code reads directly, plus the bindable
 * view model that an implementing subclass turns into view state. The subclass builds the views
 * and passes them into the constructor in a fixed order, and the constructor keeps five of them in
 * final fields.
 */
package com.ellavia.leave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.leave.planned.PlannedLeaveVm;

public abstract class FragmentAllPlannedLeaveBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView calendarButton;

  @NonNull
  public final RecyclerView plannedLeaveList;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public PlannedLeaveVm viewModel;

  /**
   * clSearchView and ivSearch are accepted but kept in no field, and ivCalendar is kept as
   * calendarButton. Match arguments by position, not by name.
   */
  public FragmentAllPlannedLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchView, AppCompatImageView searchIcon, AppCompatImageView ivCalendar,
      AppCompatImageView ivSearch, RecyclerView plannedLeaveList,
      ConstraintLayout searchContainer, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.calendarButton = ivCalendar;
    this.plannedLeaveList = plannedLeaveList;
    this.searchContainer = searchContainer;
    this.titleText = titleText;
  }
}
