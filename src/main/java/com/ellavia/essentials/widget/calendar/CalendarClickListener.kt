package com.ellavia.essentials.widget.calendar

import com.ellavia.domain.model.DayConfig
import org.joda.time.DateTime

/**
 * Host callbacks; EllaViaCalendarView calls onDayClicked only for days whose enabled is true.
 */
interface CalendarClickListener {
    fun onDayClicked(item: DayConfig)
    fun onMonthChanged(dateTime: DateTime)
}
