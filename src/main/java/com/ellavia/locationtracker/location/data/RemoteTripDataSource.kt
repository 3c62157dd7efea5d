/*
 * Implements the remote trip contract by passing each call to an IUserTripService and returning
 * its RequestResult unchanged. startTrip and getTripById run the service call inside
 * withContext(Dispatchers.IO), which moves that work off the caller's dispatcher. The other four
 * methods call the service directly in the caller's coroutine context. No state is kept between
 * calls beyond the injected service.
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
import com.ellavia.domain.usecase.location.IUserTripService
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteTripDataSource(
    private val userTripLocationService: IUserTripService
) : IRemoteTripDataSource {

    override suspend fun startTrip(request: TripPayLoad): RequestResult<ValidationResponse> {
        return withContext(Dispatchers.IO) {
            userTripLocationService.startTrip(request)
        }
    }


    /**
     * Runs in the caller's coroutine context with no switch to Dispatchers.IO, unlike startTrip
     * and getTripById.
     */
    override suspend fun getAllTrips(query: TripPagination): RequestResult<List<EllaViaTripDetail>> {
        return userTripLocationService.getAllTrips(query)
    }

    override suspend fun getTripById(
        tripId: String,
        query: TripSource
    ): RequestResult<TripDetail> {
        return withContext(Dispatchers.IO) {
            userTripLocationService.getTripById(
                tripId, query
            )
        }
    }

    override suspend fun syncLocationErrors(errorLogs: List<LocationErrorItemEntry>): RequestResult<ValidationResponse> {
        return userTripLocationService.syncLocationErrors(
            errorLogs
        )
    }

    override suspend fun getWayPoints(tripId: String): RequestResult<List<TripLocation>> {
        return userTripLocationService.getWayPoints(tripId)
    }

    override suspend fun addWayPoints(
        tripId: String,
        isReSync: Boolean,
        wayPoints: List<TripLocation>
    ): RequestResult<ValidationResponse> {
        // The service takes a fourth argument, which this method always passes as null; tripId,
        // isReSync and wayPoints are passed through unchanged.
        return userTripLocationService.addWayPoints(tripId, isReSync, wayPoints, null)
    }
}
