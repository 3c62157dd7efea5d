/*
 * Declares the trip operations as suspending calls whose results come wrapped in RequestResult.
 * They cover starting a trip, appending or reading waypoints by trip id, paging trips, sending
 * location error entries and fetching one trip's detail. The start, waypoint and paging signatures
 * mirror ILocationUseCase's, so arguments can be forwarded unchanged.
 */
package com.ellavia.domain.usecase.location

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.location.EllaViaTripDetail
import com.ellavia.domain.model.location.LocationErrorItemEntry
import com.ellavia.domain.model.location.TripDetail
import com.ellavia.domain.model.location.TripLocation
import com.ellavia.domain.model.location.TripPagination
import com.ellavia.domain.model.location.TripPayLoad
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.util.RequestResult

interface IUserTripService {

    suspend fun startTrip(payload: TripPayLoad): RequestResult<ValidationResponse>
    suspend fun addWayPoints(
        tripId: String,
        finishTrip: Boolean, payload: List<TripLocation>, autoBack: Boolean? = null
    ): RequestResult<ValidationResponse>

    suspend fun getWayPoints(tripId: String): RequestResult<List<TripLocation>>

    suspend fun getAllTrips(payload: TripPagination): RequestResult<List<EllaViaTripDetail>>

    /**
     * A single call covers the whole list, so one result reports success or failure for the batch,
     * not for each item.
     */
    suspend fun syncLocationErrors(items: List<LocationErrorItemEntry>): RequestResult<ValidationResponse>

    /**
     * Needs both the id and a TripSource, unlike getWayPoints, which takes the id alone.
     */
    suspend fun getTripById(tripId: String, tripSource: TripSource): RequestResult<TripDetail>
}
