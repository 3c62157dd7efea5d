/*
 * Bundles employee, creator, status and cycle-period filters with a Pagination;
 * performanceCyclePeriod is Any?, so it may be null.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.model.Pagination

data class InitiativeRequest(
    val employeeIds: Int,
    val createdBy: Int,
    val requestStatus: String,
    val isEmployee: Boolean,
    val performanceCyclePeriod: Any?,
    val pagination: Pagination
)
