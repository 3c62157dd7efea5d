/*
 * Defines the contract for trip operations against a remote service: starting a trip, listing
 * trips by page, fetching one trip, reading and adding waypoints, and uploading location error
 * logs. Every method suspends and wraps its outcome in RequestResult, so callers get success or
 * failure through that one type.
 */
package com.ellavia.locationtracker.location.data

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.location.EllaViaTripDetail
import com.ellavia.domain.model.location.TripDetail
import com.ellavia.domain.model.location.LocationErrorItemEntry
import com.ellavia.domain.model.location.TripLocation
import com.ellavia.domain.model.location.TripPagination
import com.ellavia.domain.model.location.TripPayLoad
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.util.RequestResult

interface IRemoteTripDataSource {
    suspend fun startTrip(request: TripPayLoad): RequestResult<ValidationResponse>
    suspend fun getAllTrips(query: TripPagination): RequestResult<List<EllaViaTripDetail>>
    suspend fun getTripById(tripId: String, query: TripSource): RequestResult<TripDetail>
    suspend fun syncLocationErrors(errorLogs: List<LocationErrorItemEntry>): RequestResult<ValidationResponse>
    suspend fun getWayPoints(tripId: String): RequestResult<List<TripLocation>>
    /**
     * Sends the waypoints for tripId together with the isReSync flag and gets back a
     * ValidationResponse rather than the stored points.
     */
    suspend fun addWayPoints(
        tripId: String,
        isReSync: Boolean,
        wayPoints: List<TripLocation>
    ): RequestResult<ValidationResponse>
}
