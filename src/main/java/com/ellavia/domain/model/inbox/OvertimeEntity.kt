/*
 * An overtime record tied to one shift, with hour amounts and times kept as strings, pay period as
 * integer month and year, and status flags.
 */
package com.ellavia.domain.model.inbox

data class OvertimeEntity(
    val overtimeId: Int,
    val generatedOvertimeHours: String,
    val extraOvertimeHours: String,
    val payWithPlan: Boolean,
    val plannedOvertimeHours: String,
    val adminOvertimeHours: String,
    val paidOvertimeHours: String,
    val overtimeIsPay: Boolean,
    val payMonth: Int,
    val payYear: Int,
    val shiftId: Int,
    val timeIn: String,
    val timeout: String,
    val workingHours: String,
    val readyForInitiate: Boolean
)
