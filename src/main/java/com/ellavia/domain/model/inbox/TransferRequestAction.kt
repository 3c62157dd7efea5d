/*
 * Bundles request, employee and task ids with a date, all as strings that default to empty.
 */
package com.ellavia.domain.model.inbox

data class TransferRequestAction(
    val requestId: String = "",
    val employeeId: String = "",
    val taskId: String = "",
    val date: String = ""
)
