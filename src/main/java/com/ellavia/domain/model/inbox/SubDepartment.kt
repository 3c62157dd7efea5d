/*
 * Holds one sub-department record with its parent department's code, name, status and links.
 */
package com.ellavia.domain.model.inbox

data class SubDepartment(
    val activeStatus: String,
    val departmentCode: String,
    val departmentName: String,
    val subDepartmentCode: String,
    val subDepartmentName: String,
    val links: List<Link>
)
