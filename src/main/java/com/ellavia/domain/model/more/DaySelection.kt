/*
 * Lists the display states a calendar day can take: attendance, leave, holiday, week-off, half-day
 * splits, and their selected or bordered variants.
 */
package com.ellavia.domain.model.more

/**
 * Ordinals follow declaration order, so inserting a constant shifts the ordinal of every constant
 * after it.
 */
enum class DaySelection {
    ToDay,
    AvailableDay,
    AbsentDay,
    AfterDay,
    LeaveDay,
    Holiday,
    SelectedDay,
    AbsentDayBorder,
    SelectedDayTrans,
    AbsentDayBorderSelected,
    TodayDayBorder,
    TodayDayBorderSelected,
    AbsentDaySelected,
    SelectDay,
    WeekOffSelected,
    WeekOff,
    SelectedDayBlackText,
    PresentFirstHalf,
    PresentSecondHalf,
    /**
     * Split states name the first half before the second; this one is a first-half week-off with a
     * second-half absence.
     */
    FirstHalfWeekOffSecondAbsent,
    FirstHalfAbsentSecondWeekOff,
    FirstHalfWeekOffSecondPresent,
    FirstHalfPresentSecondWeekOff,
    HolidaySelected,
    PresentFirstHalfSelected,
    PresentSecondHalfSelected,
    FirstHalfWeekOffSecondAbsentSelected,
    FirstHalfAbsentSecondWeekOffSelected,
    FirstHalfWeekOffSecondPresentSelected,
    FirstHalfPresentSecondWeekOffSelected,
    NewLeaveNewWeekOff,
    NewLeaveNewWeekOffSelected,
    FirstHalfPlannedLeaveSecondHalfAbsent,
    FirstHalfAbsentSecondHalfPlannedLeave,
    FirstHalfPlannedLeaveSecondHalfLeave,
    FirstHalfLeaveSecondHalfPlannedLeave,
    Leave,
    Half,
    NotAssigned,
    None
}
