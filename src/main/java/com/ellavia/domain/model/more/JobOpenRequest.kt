/*
 * Query for job open requests; status defaults to comma-separated codes 1,2,3.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.model.Pagination

data class JobOpenRequest(
    var employeeId: String = "",
    var requestStatus: String = "1,2,3",
    val pagination: Pagination = Pagination()
)
