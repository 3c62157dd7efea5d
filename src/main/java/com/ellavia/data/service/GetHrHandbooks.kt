/*
 * Loads an employee's HR handbooks as a list.
 */
package com.ellavia.data.service

internal suspend fun MoreService.getHrHandbooks(
    count: Int,
    employeeId: Int,
) =
    if (count > 0) {
        // A positive count is passed along; zero or negative uses the employee-only call.
        api.getHrHandbooks(employeeId, count).extractListResult()
    } else {
        api.getEmployeeHrHandbooks(employeeId).extractListResult()
    }
