/*
 * Bundles an employee with optional overtime shift detail and overtime entity data.
 */
package com.ellavia.domain.model.inbox

data class VerifyOverTime(
    val employeeInfo: EmployeeInfo,
    val overtimeShiftDetail: OvertimeShiftDetail?,
    val overtimeEntity: OvertimeEntity?
)
