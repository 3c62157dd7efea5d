/*
 * Abstract binding for the attendance screen that exposes its calendar, summary labels and values,
 * option views and ten legend rows as final fields, together with the AttendanceVm variable. The
 * constructor receives every view positionally and assigns each one that has a field. setVm is
 * left to a subclass.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;
import com.ellavia.more.attendance.AttendanceVm;

public abstract class FragmentAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaCalendarView calendar;

  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final AppCompatTextView dayCountText;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout femaleFAb;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView labelAbsent;

  @NonNull
  public final AppCompatTextView labelLate;

  @NonNull
  public final AppCompatTextView labelTotal;

  /**
   * Each legend is a child binding object of type ItemAttendanceLegendBinding, so its own views
   * are reached through that object rather than directly from this class.
   */
  @NonNull
  public final ItemAttendanceLegendBinding legendAbsent;

  @NonNull
  public final ItemAttendanceLegendBinding legendHalfDay;

  @NonNull
  public final ItemAttendanceLegendBinding legendHolidays;

  @NonNull
  public final ItemAttendanceLegendBinding legendPaidLeave;

  @NonNull
  public final ItemAttendanceLegendBinding legendDeductionLeave;

  @NonNull
  public final ItemAttendanceLegendBinding legendOvertime;

  @NonNull
  public final ItemAttendanceLegendBinding legendArrears;

  @NonNull
  public final ItemAttendanceLegendBinding legendDeductionPd;

  @NonNull
  public final ItemAttendanceLegendBinding legendUnpaidLeave;

  @NonNull
  public final ItemAttendanceLegendBinding legendWeeklyOff;

  @NonNull
  public final AppCompatTextView pendingRequests;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView monthTitle;

  @NonNull
  public final ConstraintLayout options;

  @NonNull
  public final AppCompatTextView valueAbsent;

  @NonNull
  public final AppCompatTextView valueLate;

  @NonNull
  public final AppCompatTextView valueLeave;

  @NonNull
  public final AppCompatTextView valueOvertime;

  @NonNull
  public final AppCompatTextView valueTotal;

  public final AppCompatTextView requestAr;

  public final AppCompatImageView iconDown;

  @Bindable
  public AttendanceVm mVm;

  /**
   * Parameters are positional, and many share a type: ten are ItemAttendanceLegendBinding and
   * several are AppCompatTextView or ConstraintLayout. A swapped argument therefore still compiles
   * and quietly places a view in the wrong field, so the caller must pass them in exactly this
   * order.
   */
  public FragmentAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAttendanceLegendBinding legendArrears, ItemAttendanceLegendBinding legendAbsent,
      EllaViaCalendarView calendar, ConstraintLayout calendarContainer,
      AppCompatImageView backIcon, AppCompatTextView monthTitle,
      AppCompatTextView dayCountText, ItemAttendanceLegendBinding legendPaidLeave,
      ItemAttendanceLegendBinding legendHolidays, View summaryDividerTop,
      AppCompatTextView labelTotal, AppCompatTextView labelLate, Guideline summaryOverlap,
      ConstraintLayout summaryLayout, ItemAttendanceLegendBinding legendOvertime,
      AppCompatImageView infoIcon, ConstraintLayout detailLayout, AppCompatTextView valueTotal,
      AppCompatTextView subTitle, AppCompatTextView valueLate, ConstraintLayout femaleFAb,
      AppCompatTextView valueOvertime, ConstraintLayout options,
      ItemAttendanceLegendBinding legendWeeklyOff, ItemAttendanceLegendBinding legendUnpaidLeave,
      AppCompatTextView labelPresent, AppCompatTextView pendingRequests,
      ItemAttendanceLegendBinding legendHalfDay, AppCompatTextView labelAbsent,
      AppCompatTextView labelHoliday, AppCompatTextView valueAbsent, AppCompatTextView labelLeave,
      ConstraintLayout historyLayout, AppCompatTextView valueLeave,
      ItemAttendanceLegendBinding legendDeductionPd, ItemAttendanceLegendBinding legendDeductionLeave,
      AppCompatTextView requestAr, AppCompatImageView iconDown) {
    // _localFieldCount goes to ViewDataBinding as the number of observed fields a subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.legendArrears = legendArrears;
    this.legendAbsent = legendAbsent;
    this.calendar = calendar;
    this.calendarContainer = calendarContainer;
    this.backIcon = backIcon;
    this.monthTitle = monthTitle;
    this.dayCountText = dayCountText;
    this.legendPaidLeave = legendPaidLeave;
    this.legendHolidays = legendHolidays;
    this.labelTotal = labelTotal;
    this.labelLate = labelLate;
    this.legendOvertime = legendOvertime;
    this.infoIcon = infoIcon;
    this.detailLayout = detailLayout;
    this.valueTotal = valueTotal;
    this.valueLate = valueLate;
    this.femaleFAb = femaleFAb;
    this.valueOvertime = valueOvertime;
    this.options = options;
    this.legendWeeklyOff = legendWeeklyOff;
    this.legendUnpaidLeave = legendUnpaidLeave;
    this.pendingRequests = pendingRequests;
    this.legendHalfDay = legendHalfDay;
    this.labelAbsent = labelAbsent;
    this.valueAbsent = valueAbsent;
    this.valueLeave = valueLeave;
    this.legendDeductionPd = legendDeductionPd;
    this.legendDeductionLeave = legendDeductionLeave;
    this.requestAr = requestAr;
    this.iconDown = iconDown;
  }

  /**
   * Declared abstract so callers can bind an AttendanceVm through this base type without knowing
   * the subclass.
   */
  public abstract void setVm(@Nullable AttendanceVm vm);
}
