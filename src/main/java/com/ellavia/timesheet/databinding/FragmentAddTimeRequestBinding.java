/*
 * Holds typed references to the views of the add-time-request screen, together with the
 * AddTimeRequestVm they are bound to. FragmentAddTimeRequestBindingImpl fills these fields from
 * the inflated layout and keeps them in step with the view model. Callers read the final view
 * fields directly. The view model reaches mAddTimeRequestVm through the subclass's setVariable,
 * which also schedules a rebind.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;
import com.ellavia.timesheet.timeRequest.AddTimeRequestVm;

public abstract class FragmentAddTimeRequestBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  /**
   * Receives a visible flag that is true only while the view model's step index is 0.
   */
  public final EllaViaCalendarView calendarView;

  public final AppCompatTextView dateText;

  /**
   * Receives a visible flag that is true only while the step index is 1.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Its visible flag follows step 0 and its enabled state follows isAddEnabled. A click on it sets
   * the step index to 1.
   */
  public final EllaViaButton submitButton;

  /**
   * Its selection is two-way bound to the view model's errorText: values are pushed in, and user
   * choices are written back.
   */
  public final EllaViaRadioGroup radioGroup;

  /**
   * Its background turns green at step 0 and divider_grey at any other step; secondOption does the
   * same for step 1.
   */
  public final View firstOption;

  public final View secondOption;

  public final MaterialCardView firstCard;

  public final NestedScrollView scrollView;

  public final AppCompatTextView firstOptionText;

  public final AppCompatTextView secondOptionText;

  public final EllaViaButton secondaryButton;

  /**
   * Receives the current list value of timeItems, or null when there is no view model or no value.
   */
  public final RecyclerView requestList;

  /**
   * Set through setVariable with the BR.viewModel id. When it is null, every bound value falls
   * back to null, 0 or false, and clicks do nothing.
   */
  @Bindable
  public AddTimeRequestVm mAddTimeRequestVm;

  public FragmentAddTimeRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView requestList, AppCompatImageView backIcon, EllaViaCalendarView calendarView,
      ConstraintLayout clButtons, AppCompatTextView dateText, ConstraintLayout contentLayout,
      Guideline guideline, Guideline guidelineInside, ConstraintLayout header,
      EllaViaButton submitButton, EllaViaRadioGroup radioGroup, View firstOption, View secondOption,
      AppCompatTextView pendingRequests, MaterialCardView firstCard, NestedScrollView scrollView,
      AppCompatTextView firstOptionText, AppCompatTextView secondOptionText,
      EllaViaButton secondaryButton, MaterialCardView textMessage, AppCompatTextView title,
      MaterialCardView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestList = requestList;
    this.backIcon = backIcon;
    this.calendarView = calendarView;
    this.dateText = dateText;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.radioGroup = radioGroup;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.firstCard = firstCard;
    this.scrollView = scrollView;
    this.firstOptionText = firstOptionText;
    this.secondOptionText = secondOptionText;
    this.secondaryButton = secondaryButton;
  }
}
