/*
 * Describes one month's date range as strings, with its names and whether payroll and time office
 * processing are done.
 */
package com.ellavia.domain.model.request

data class VariableMonthYear(
    val endDate: String,
    val month: Int,
    val name: String,
    val payrollProcessed: Boolean,
    val shortName: String,
    val startDate: String,
    val timeOfficeProcessed: Boolean,
    val year: Int
)
