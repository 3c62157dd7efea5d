package com.ellavia.essentials.widget.calendar

import com.ellavia.domain.model.DayConfig

/**
 * A day of EllaViaCalendarView (setDateConfig), under the name its screens use.
 */
typealias DateConfig = DayConfig
