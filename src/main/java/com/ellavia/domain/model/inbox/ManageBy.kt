/*
 * Holds an employee's name, code and id with a request detail id, compared by value.
 */
package com.ellavia.domain.model.inbox

data class ManageBy(
    val manageByEmployee: String,
    val manageByEmployeeCode: String,
    val manageByEmployeeId: Int,
    val requestDetailId: Int,
)
