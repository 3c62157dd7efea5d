/*
 * Holds the same nine fields as EmployeeDirectory in a different order, so positional constructor
 * calls and componentN destructuring differ between them.
 */
package com.ellavia.domain.model.tasks

data class EmployeeHeader (
        val employeeId: Int,
        val isPrivateProfile: Boolean,
        val employeeFullName: String,
        val employeeCode: String,
        val email: String,
        val mobileNo: String,
        val identifierOne: String,
        val identifierTwo: String,
        val imagePath: String
)
