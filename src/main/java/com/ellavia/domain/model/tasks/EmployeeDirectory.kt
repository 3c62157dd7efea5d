/*
 * Holds one employee's contact and profile fields as immutable values, and data class equality
 * compares all nine properties.
 */
package com.ellavia.domain.model.tasks

data class EmployeeDirectory (
        val email: String,
        val employeeCode: String,
        val employeeFullName: String,
        val employeeId: Int,
        val identifierOne: String,
        val identifierTwo: String,
        val imagePath: String,
        val isPrivateProfile: Boolean,
        val mobileNo: String
)
