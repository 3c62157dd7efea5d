/*
 * Holds shift, total working and total break hours as strings.
 */
package com.ellavia.domain.model.more

data class BreakupHours(
    val shiftHours: String,
    val totalWorkingHours: String,
    val totalBreakHours: String
)
