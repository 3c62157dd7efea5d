/*
 * Holds a trip id, a required HrPagination block and a required trip source, plus FromDate and
 * ToDate that default to null. JSON keys follow the @Json names.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EllaViaTripPagination(
    @Json(name = "tripId")
    val tripId: String?,
    @Json(name = "pagination")
    val pagination: HrPagination,
    @Json(name = "TripSource")
    val tripSource: String,
    @Json(name = "FromDate")
    val fromDate: String? = null,
    @Json(name = "ToDate")
    val toDate: String? = null,
)
