/*
 * Groups optional query criteria, each defaulting to null, so callers fill only the ones they
 * need.
 */
package com.ellavia.domain.model.performance

import com.ellavia.domain.model.Pagination

/**
 * Only employeeIds, isEmployee and requestStatus are var; other fields change only through copy.
 */
data class RequestPayload(
    var employeeIds: String? = null,
    var isEmployee: Boolean? = null,
    val pagination: Pagination = Pagination(),
    val createdBy: Int? = null,
    val performanceCycleId: Int? = null,
    var requestStatus: Int? = null,
    val nominationType: String? = null,
    val requestType: String? = null,
    val isInitiative: Boolean? = null
)
