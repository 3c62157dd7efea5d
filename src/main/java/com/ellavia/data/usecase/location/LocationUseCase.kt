/*
 * Passes waypoint and trip-start requests straight to the user trip service and returns its
 * RequestResult unchanged. Trip listing goes through the same service but keeps only trips whose
 * statusName is "Completed", and turns any failure into a new error result. The taskService and
 * userRepository constructor properties are held as public vals.
 */
package com.ellavia.data.usecase.location

import com.ellavia.data.service.TaskService
import com.ellavia.data.service.UserTripService
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.location.EllaViaTripDetail
import com.ellavia.domain.model.location.LocationItemEntry
import com.ellavia.domain.model.location.TripLocation
import com.ellavia.domain.model.location.TripPagination
import com.ellavia.domain.model.location.TripPayLoad
import com.ellavia.domain.usecase.location.ILocationUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.succeeded

class LocationUseCase(
    val taskService: TaskService,
    val tripLocationService: UserTripService,
    val userRepository: UserRepository
) : ILocationUseCase {
    override suspend fun saveLocation(wishesRequest: List<LocationItemEntry>) {
        // Location entries are not stored anywhere.
    }

    override suspend fun addWayPoints(
        tripId: String,
        isStart: Boolean,
        locations: List<TripLocation>,
        isEnd: Boolean?
    ): RequestResult<ValidationResponse> {

        // The nullable isEnd flag is forwarded as is, so any default for null is applied by the
        // service.
        return tripLocationService.addWayPoints(tripId, isStart, locations, isEnd)
    }

    override suspend fun startTrip(load: TripPayLoad): RequestResult<ValidationResponse> {

        return tripLocationService.startTrip(load)
    }

    override suspend fun endTrip(load: TripPayLoad): RequestResult<ValidationResponse> {
        throw Exception()
    }

    /**
     * Only successful results are filtered, using an exact, case-sensitive match. For example,
     * trips with statuses "Completed", "Ongoing" and "completed" give a list holding just the
     * first trip.
     */
    override suspend fun getAllTrips(pagination: TripPagination): RequestResult<List<EllaViaTripDetail>> {
        val result = tripLocationService.getAllTrips(pagination)
       if (result.succeeded){
           var data=result.data?.filter {
               it.statusName =="Completed"

           }
           // When the service succeeds but its data is null, callers get an empty list instead of
           // null.
           return RequestResult.Success(data?: emptyList())
       }
        // Failure is rewrapped in a fresh Exception built from the error, so callers never see the
        // original exception type.
        return RequestResult.Error(Exception(result.error))
    }
}
