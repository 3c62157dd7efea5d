/*
 * Fetches pre-approval codes for an employee and date, passed as a string map.
 */
package com.ellavia.data.service

suspend fun ExpenseService.getPreApprovalCode(employeeId: Int, expenseDate: String) =
    ellaViaAPI.getPreApprovalCodes(
        hashMapOf("employeeId" to employeeId.toString(), "expenseDate" to expenseDate)
    ).extractListResult()
