/*
 * Holds the filters for one trip query; only the trip source has no default.
 */
package com.ellavia.domain.model.location

import org.joda.time.DateTime

data class TripPagination(
    val tripId: String? = null,
    val pagination: Pagination = Pagination(1, 20),
    val tripSource: TripSource,
    val fromDate: DateTime? = null,
    val toDate: DateTime? = null
)
