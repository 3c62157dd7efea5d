/*
 * Bundles employee id, holiday id and remarks for a restricted-holiday action.
 */
package com.ellavia.domain.model.request

data class RestrictedHolidayAction(
        val employeeId: Int,
        val holidayId: Int,
        val remarks: String
)
