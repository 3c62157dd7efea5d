/*
 * Holds a points summary for a group of employees, with totals, currency conversion figures and
 * each employee's details.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.model.inbox.EmployeeInfo

data class PointDetail(
    val conversionRate: Double,
    val currency: String,
    val employeeDetails: List<EmployeeInfo>,
    val perPointValue: Int,
    val totalEmployees: Int,
    val totalPoints: Int,
    val totalValue: Double
)
