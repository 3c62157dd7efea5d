/*
 * Carries a status code and message plus a list of trip details.
 */
package com.ellavia.domain.model.location

data class Trip(
    val statusCode: Int,
    val message: String,
    val tripList: List<TripDetail>
)
