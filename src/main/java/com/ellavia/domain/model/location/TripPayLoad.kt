/*
 * Carries one trip's fields; every field except tripSource may be null and defaults to null.
 */
package com.ellavia.domain.model.location

/**
 * Only domainCode and employeeId are var, so they can be set after construction.
 */
data class TripPayLoad(
    var domainCode: String? = null,
    var employeeId: Int? = null,
    val endLocation: TripLocation? = null,
    val endTime: String? = null,
    val isExpenseReceiptCreated: Boolean? = null,
    val purpose: String? = null,
    val startLocation: TripLocation? = null,
    val startTime: String? = null,
    val status: String? = null,
    val tripDistance: Int? = null,
    val tripId: String? = null,
    val tripSource: TripSource
)
