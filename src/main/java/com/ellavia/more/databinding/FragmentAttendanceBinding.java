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

/**
 * Holds the attendance screen views and its AttendanceVm. Several constructor arguments are not
 * stored: summaryDividerTop, summaryOverlap, summaryLayout, subTitle, labelPresent, labelHoliday,
 * labelLeave and historyLayout.
 */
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
   * Each legend entry is the nested binding of its own included layout.
   */
  @NonNull
  public final ItemAttendanceLegendBinding legendAbsent;

  @NonNull
  public final ItemAttendanceLegendBinding legendHalfDay;

  @NonNull
  public final ItemAttendanceLegendBinding legendHoliday;

  @NonNull
  public final ItemAttendanceLegendBinding legendLeave;

  @NonNull
  public final ItemAttendanceLegendBinding legendOther;

  @NonNull
  public final ItemAttendanceLegendBinding legendOvertime;

  @NonNull
  public final ItemAttendanceLegendBinding legendPresent;

  @NonNull
  public final ItemAttendanceLegendBinding legendPublicHoliday;

  @NonNull
  public final ItemAttendanceLegendBinding legendShift;

  @NonNull
  public final ItemAttendanceLegendBinding legendWeekend;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final AppCompatImageView nextMonthIcon;

  @NonNull
  public final AppCompatTextView monthTitle;

  @NonNull
  public final ConstraintLayout statsLayout;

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

  @Bindable
  public AttendanceVm mVm;

  /**
   * The arguments are positional and ordered unlike the fields. Many share a type, such as
   * AppCompatTextView or ItemAttendanceLegendBinding, so passing two of them in swapped order
   * still compiles but wires the wrong view.
   */
  public FragmentAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAttendanceLegendBinding legendPresent, ItemAttendanceLegendBinding legendAbsent,
      EllaViaCalendarView calendar, ConstraintLayout calendarContainer,
      AppCompatImageView nextMonthIcon, AppCompatTextView monthTitle,
      AppCompatTextView dayCountText, ItemAttendanceLegendBinding legendLeave,
      ItemAttendanceLegendBinding legendHoliday, View summaryDividerTop,
      AppCompatTextView labelTotal, AppCompatTextView labelLate, Guideline summaryOverlap,
      ConstraintLayout summaryLayout, ItemAttendanceLegendBinding legendOvertime,
      AppCompatImageView infoIcon, ConstraintLayout detailLayout, AppCompatTextView valueTotal,
      AppCompatTextView subTitle, AppCompatTextView valueLate, ConstraintLayout femaleFAb,
      AppCompatTextView valueOvertime, ConstraintLayout statsLayout,
      ItemAttendanceLegendBinding legendWeekend, ItemAttendanceLegendBinding legendShift,
      AppCompatTextView labelPresent, AppCompatTextView mainTitle,
      ItemAttendanceLegendBinding legendHalfDay, AppCompatTextView labelAbsent,
      AppCompatTextView labelHoliday, AppCompatTextView valueAbsent, AppCompatTextView labelLeave,
      ConstraintLayout historyLayout, AppCompatTextView valueLeave,
      ItemAttendanceLegendBinding legendPublicHoliday, ItemAttendanceLegendBinding legendOther) {
    // _localFieldCount is the number of LiveData slots the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.legendPresent = legendPresent;
    this.legendAbsent = legendAbsent;
    this.calendar = calendar;
    this.calendarContainer = calendarContainer;
    this.nextMonthIcon = nextMonthIcon;
    this.monthTitle = monthTitle;
    this.dayCountText = dayCountText;
    this.legendLeave = legendLeave;
    this.legendHoliday = legendHoliday;
    this.labelTotal = labelTotal;
    this.labelLate = labelLate;
    this.legendOvertime = legendOvertime;
    this.infoIcon = infoIcon;
    this.detailLayout = detailLayout;
    this.valueTotal = valueTotal;
    this.valueLate = valueLate;
    this.femaleFAb = femaleFAb;
    this.valueOvertime = valueOvertime;
    this.statsLayout = statsLayout;
    this.legendWeekend = legendWeekend;
    this.legendShift = legendShift;
    this.mainTitle = mainTitle;
    this.legendHalfDay = legendHalfDay;
    this.labelAbsent = labelAbsent;
    this.valueAbsent = valueAbsent;
    this.valueLeave = valueLeave;
    this.legendPublicHoliday = legendPublicHoliday;
    this.legendOther = legendOther;
  }

  /**
   * Subclasses store the vm in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable AttendanceVm vm);
}
