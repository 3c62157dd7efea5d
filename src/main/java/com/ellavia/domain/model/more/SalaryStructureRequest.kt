/*
 * Salary-structure request for one employee, where password and isUpdated stay mutable, defaulting
 * to empty and 0.
 */
package com.ellavia.domain.model.more

data class SalaryStructureRequest(
    val employeeId: Int,
    val salaryDate: String,
    val salaryComponentDetails: List<SalaryComponentDetails>,
    var password: String = "",
    var isUpdated: Int = 0
)
