/*
 * Bundles an employee with optional comp-off shift detail and comp-off entity data.
 */
package com.ellavia.domain.model.inbox

data class VerifyCompOff(
    val employeeInfo: EmployeeInfo,
    val shiftDetail: CompOffShiftDetail?,
    val compOffEntity:CompOffEntity?
)
