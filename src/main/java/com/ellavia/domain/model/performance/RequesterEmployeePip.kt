/*
 * Holds four required, non-null fields identifying an employee and their image path.
 */
package com.ellavia.domain.model.performance

data class RequesterEmployeePip(
    var employeeId: Int,
    var employeeCode: String,
    var imageVirtualPath: String,
    var employeeName: String
)
