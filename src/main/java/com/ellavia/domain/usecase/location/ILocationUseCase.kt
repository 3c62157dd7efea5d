/*
 * Declares the trip lifecycle as suspending calls. startTrip and endTrip each take a TripPayLoad,
 * addWayPoints sends TripLocation batches for a trip id, and getAllTrips pages trip details. Every
 * call except saveLocation returns a RequestResult.
 */
package com.ellavia.domain.usecase.location

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.location.EllaViaTripDetail
import com.ellavia.domain.model.location.LocationItemEntry
import com.ellavia.domain.model.location.TripLocation
import com.ellavia.domain.model.location.TripPagination
import com.ellavia.domain.model.location.TripPayLoad
import com.ellavia.domain.util.RequestResult

interface ILocationUseCase {
    suspend fun startTrip(tripPayLoad: TripPayLoad): RequestResult<ValidationResponse>

    /**
     * finishTrip must be given, but autoBack defaults to null, so callers may omit it and
     * implementations must accept null.
     */
    suspend fun addWayPoints(
        tripId: String, finishTrip: Boolean, payload: List<TripLocation>, autoBack: Boolean? = null
    ): RequestResult<ValidationResponse>

    suspend fun endTrip(payload: TripPayLoad): RequestResult<ValidationResponse>

    /**
     * Save the locations to the database
     * */
    suspend fun saveLocation(tripLocations: List<LocationItemEntry>)

    /**
     * Takes a TripPagination, so each call returns one page of trips rather than the whole
     * history.
     */
    suspend fun getAllTrips(tripPayLoadPagination: TripPagination): RequestResult<List<EllaViaTripDetail>>
}
