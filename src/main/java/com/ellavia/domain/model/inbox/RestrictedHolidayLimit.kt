/*
 * Pairs the restricted holidays already availed with the number allowed in the year.
 */
package com.ellavia.domain.model.inbox

data class RestrictedHolidayLimit(
    val availedRestrictedHoliday: Int,
    val restrictedHolidayCountInYear: Int
)
