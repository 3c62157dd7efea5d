/*
 * Defines the holiday list's row types: one row per holiday, a closing note built from a holiday,
 * and a restricted-tab header carrying the limit, year and financial-year flag.
 */
package com.ellavia.more.holiday

import com.ellavia.domain.model.inbox.RestrictedHolidayLimit
import com.ellavia.domain.model.more.Holiday

sealed class HolidayItem {
    data class HolidayListItem(val holiday: Holiday) : HolidayItem()

    data class HolidayNote(val text: Holiday) : HolidayItem()

    data class HolidayHeader(
        val holidayLimit: RestrictedHolidayLimit?,
        val selectedYear: Int,
        val isFinancialYear: Boolean
    ) : HolidayItem()
}
