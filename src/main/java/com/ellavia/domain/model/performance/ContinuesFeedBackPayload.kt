/*
 * Groups an optional employee id, default paging and an optional cycle id.
 */
package com.ellavia.domain.model.performance

import com.ellavia.domain.model.Pagination

data class ContinuesFeedBackPayload(
    var employeeId: String? = null,
    val pagination: Pagination = Pagination(),
    val performanceCycleId: Int? = null
)
