/*
 * Declares the abstract binding for the attendance regularization screen. It holds a bindable
 * DalviNexVm and typed references to the calendar, journey list, included request header, two
 * titles and submit button. The constructor passes the component, root and observed-field count to
 * ViewDataBinding before storing the view references.
 */
package com.ellavia.request.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.request.attendance.DalviNexVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentDalviNexRegularizationBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setVariable when the viewModel variable is set.
   */
  @Bindable
  public DalviNexVm mAttendanceVm;

  public final EllaViaCalendarView calendarView;

  public final VeilRecyclerFrameView journeyList;

  /**
   * Binding of the included request_header layout, not a plain view.
   */
  public final RequestHeaderBinding requestHeader;

  public final AppCompatTextView pendingRequestsTitle;

  public final AppCompatTextView selectDatesTitle;

  public final EllaViaButton submitButton;

  public FragmentDalviNexRegularizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaCalendarView calendarView, AppCompatTextView date,
      VeilRecyclerFrameView journeyList, RequestHeaderBinding requestHeader,
      AppCompatTextView pendingRequestsTitle, AppCompatTextView selectDatesTitle, EllaViaButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.journeyList = journeyList;
    this.requestHeader = requestHeader;
    this.pendingRequestsTitle = pendingRequestsTitle;
    this.selectDatesTitle = selectDatesTitle;
    this.submitButton = submitButton;
  }
}
