/*
 * Holds sub-department filter values and paging, where only the department code lacks a default.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.model.Pagination

data class SubDepartmentAction(
    val subDepartmentCode: String = "",
    val departmentCode: String,
    val status: String = "0,1",
    val pagination: Pagination = Pagination(0, 99999)
)
