/*
 * Keeps a trip's GPS locations and location errors in a local store, syncs them with a remote trip
 * service, and reads trips and their waypoints from one source or the other. Reads try the local
 * store first and go to the remote service when the local trip is missing, or for locations, when
 * the trip is finished. Writes and deletes go to the local store on the IO dispatcher. syncTrips
 * uploads the current trip's unsynced locations as the final batch, marks the trip finished only
 * if the server accepts them, then uploads pending location errors. Every upload whose response
 * has the invalid flag wipes the local store and emits on invalidTripEvents.
 */
package com.ellavia.locationtracker.location.data

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.location.LocationErrorItemEntry
import com.ellavia.domain.model.location.LocationItemEntry
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripLocation
import com.ellavia.domain.model.location.TripPagination
import com.ellavia.domain.model.location.TripPayLoad
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.location.TripStatus
import com.ellavia.domain.model.location.map
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.getTimeStampString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Implements UserLocationRepository over a local data source for stored rows and a remote data
 * source for server calls.
 */
class DefaultUserLocationRepository(
    private val locationDataSource: LocalLocationDataSource,
    private val remoteTripDataSource: IRemoteTripDataSource,
) : UserLocationRepository {

    /**
     * Created with no replay or buffer, so an emit with no collector is dropped rather than
     * queued.
     */
    private val invalidTripEvents = MutableSharedFlow<Unit>()

    override suspend fun getLocationsForTrip(
        tripId: String,
        tripSource: TripSource,
    ): Flow<List<LocationItemEntry>> {
        return withContext(Dispatchers.IO) {
            val trip = getTrip(tripId, tripSource)
            // A trip that is finished or unknown locally gets a one-shot remote snapshot; any
            // other trip gets the live local stream of pending locations.
            if (trip == null || trip.status == TripStatus.FINISHED) {
                val tripDetail = remoteTripDataSource.getWayPoints(tripId)
                return@withContext if (tripDetail.succeeded) {
                    flowOf(
                        tripDetail.data?.map {
                            // Each remote waypoint becomes an entry already marked synced, with
                            // zero accuracy and altitude and the corrected coordinates equal to
                            // the raw ones; the id is read from the clock at mapping time.
                            LocationItemEntry(
                                id = System.currentTimeMillis(),
                                tripId = tripId,
                                gpsLatitude = it.lat,
                                gpsLongitude = it.lng,
                                accuracy = 0f,
                                altitude = 0.0,
                                correctedLatitude = it.lat,
                                correctedLongitude = it.lng,
                                isLocationSynced = true,
                                address = it.address,
                                timeStamp = it.timestampLong
                            )
                        } ?: emptyList()
                    )
                } else {
                    // A failed remote call becomes a single empty list instead of an error.
                    flowOf(emptyList())
                }
            }
            // Reached only when a trip was found and its status is not FINISHED.
            locationDataSource.observePendingLocations(tripId)
        }
    }

    /**
     * A locally stored trip is observed live; otherwise a successful remote result is emitted
     * once, and a failed one falls back to observing the local row.
     */
    override suspend fun getTripById(tripId: String, source: TripSource): Flow<TripItemEntry?> {
        val trip = locationDataSource.getTripById(tripId)
        if (trip != null) {
            return locationDataSource.observeTripById(tripId)
        }
        val tripDetail = remoteTripDataSource.getTripById(tripId, source)
        return if (tripDetail.succeeded) {
            flowOf(tripDetail.data?.map())
        } else {
            locationDataSource.observeTripById(tripId)
        }
    }

    override fun observeLocationsForTrip(tripId: String): Flow<List<LocationItemEntry>> {
        return locationDataSource.observeLocations(tripId)
    }


    /**
     * Deletes the trip's locations before the trip row; deleteLocalTripById does nothing if the
     * trip is not stored locally.
     */
    override suspend fun forceEndTrip(tripId: String) {
        locationDataSource.deleteLocationsByTripId(tripId)
        deleteLocalTripById(tripId)
    }

    override suspend fun insertLocationError(location: LocationErrorItemEntry) {
        withContext(Dispatchers.IO) {
            locationDataSource.insertLocationError(location)
        }
    }

    /**
     * Each remote trip is mapped with the source from the pagination; when the result has no data,
     * this returns an empty list and the error is not passed on.
     */
    override suspend fun getTrips(pagination: TripPagination): List<TripItemEntry> {
        val result = remoteTripDataSource.getAllTrips(pagination)
        return result.data.orEmpty().map {
            it.map(pagination.tripSource)
        }
    }

    override suspend fun uploadTrip(tripPayLoad: TripPayLoad): RequestResult<ValidationResponse> {
        return remoteTripDataSource.startTrip(tripPayLoad)
    }

    override suspend fun insertLocation(location: LocationItemEntry) {
        withContext(Dispatchers.IO) {
            locationDataSource.insertLocation(location)
        }
    }

    /**
     * Writes through updateTrip, the same call used to change a trip's status.
     */
    override suspend fun insertTrip(trip: TripItemEntry) {
        withContext(Dispatchers.IO) {
            locationDataSource.updateTrip(trip)
        }
    }

    /**
     * Marks the current trip finished, both locally and in its remote status, without uploading
     * anything, then clears the whole local store; with no current trip it does nothing.
     */
    override suspend fun flushPendingLocations() {
        val trip = locationDataSource.getCurrentTrip() ?: return
        val update = trip.copy(
            status = TripStatus.FINISHED, statusRemote = TripStatus.FINISHED
        )
        locationDataSource.updateTrip(update)
        deleteAll()
    }

    override suspend fun getCurrentTrip(): TripItemEntry? {
        return withContext(Dispatchers.IO) {
            locationDataSource.getCurrentTrip()
        }
    }

    override suspend fun syncTrips(): RequestResult<ValidationResponse> {
        // With no current trip, sync reports success with empty validation fields.
        val trip = locationDataSource.getCurrentTrip() ?: return RequestResult.Success(
            ValidationResponse(
            "", "", ""
        ))
        val listOfLocation = locationDataSource.getUnsyncedLocations(trip.tripId)
        val update = uploadLocations(listOfLocation, trip, true)
        // Only a successful request whose response has the success flag finishes the trip and
        // removes its locations; otherwise they stay for the next sync.
        if (update.succeeded && update.data?.success == true) {
            val tripUpdate = trip.copy(
                status = TripStatus.FINISHED, statusRemote = TripStatus.FINISHED
            )
            locationDataSource.updateTrip(tripUpdate)
            locationDataSource.deleteLocationsByTripId(trip.tripId)
        }
        // Location errors are synced whatever the upload outcome; their result is ignored and the
        // location upload result is returned.
        syncLocationErrors()
        return update
    }

    override suspend fun syncLocationErrors(): RequestResult<Unit> {
        return withContext(Dispatchers.IO) {
            // Uploads pending location errors batch by batch while the scope stays active
            while (isActive) {
                val locationErrorTrips = locationDataSource.getPendingTripIds()
                if (locationErrorTrips.isEmpty()) {
                    return@withContext RequestResult.Success(Unit)
                }
                // Any failed batch stops the loop and returns an error; batches already uploaded
                // are not undone.
                val response = remoteTripDataSource.syncLocationErrors(locationErrorTrips)
                if (!response.succeeded) {
                    return@withContext RequestResult.Error(Exception("Error in uploading location errors."))
                }
                // The uploaded batch is written back locally before the 2 second pause and the
                // next read of pending IDs.
                locationDataSource.insertLocationErrors(locationErrorTrips)
                delay(2000)
            }
            // Reached only if isActive is false when the loop condition is checked.
            RequestResult.Success(Unit)
        }
    }

    override suspend fun uploadLocations(
        listOfLocation: List<LocationItemEntry>,
        trip: TripItemEntry,
        isEnd: Boolean,
    ): RequestResult<ValidationResponse> {
        // An empty list makes no network call and returns success with "0" in the second field.
        if (listOfLocation.isEmpty()) return RequestResult.Success(
            ValidationResponse("", "0", "")
        )
        // Sends the corrected coordinates, not the raw GPS ones, with timestamps formatted by
        // DateTimeUtil.
        var listOfLocations = listOfLocation.map {
            TripLocation(
                address = it.address,
                lat = it.correctedLatitude,
                lng = it.correctedLongitude,
                DateTimeUtil.getTripTimeStamp(it.timeStamp)
            )
        }.toMutableList()
        // For the final batch, the last point keeps its coordinates but takes the trip's end
        // address, or "" if there is none, and the current timestamp string.
        if (isEnd) {
            listOfLocations.lastOrNull()?.let { lastItem ->
                val update = lastItem.copy(
                    trip.endAddress ?: "",
                    lastItem.lat,
                    lastItem.lng,
                    getTimeStampString()
                )
                // apply changes the same list in place; the reassignment points the variable back
                // at that list.
                listOfLocations = listOfLocations.apply {
                    removeAt(listOfLocations.lastIndex)
                    add(update)
                }

            }
        }
        // The flags are read only when the request succeeded; a failed request leaves local data
        // as it was. For example, 3 accepted locations are stored again as 3 copies with
        // isLocationSynced true.
        val response = remoteTripDataSource.addWayPoints(trip.tripId, isEnd, listOfLocations)
        if (response.succeeded)
            if (response.data?.success == true) {
                val currentList = listOfLocation.map {
                    it.copy(isLocationSynced = true)
                }
                withContext(Dispatchers.IO) {
                    locationDataSource.insertLocations(currentList)
                }
            } else if (response.data?.invalid == true) {
                // An invalid trip clears the whole local store, not just this trip, before the
                // event is emitted.
                locationDataSource.deleteAll()
                invalidTripEvents.asMutable().emit(Unit)
            }
        return response
    }

    /**
     * No row is deleted here: the status is updated and the list returned by the data source is
     * passed back.
     */
    override suspend fun deleteLocation(
        status: Int,
        locationId: String,
    ): List<LocationItemEntry> {
        return withContext(Dispatchers.IO) {
            locationDataSource.updateLocationStatus(status, locationId)
        }
    }

    /**
     * The tripId argument is passed to getLocationById as the lookup key.
     */
    override suspend fun getLocation(tripId: String): LocationItemEntry? {
        return withContext(Dispatchers.IO) {
            locationDataSource.getLocationById(tripId)
        }
    }

    /**
     * If the trip is not stored locally and the remote call succeeds, its mapped value is
     * returned; in all other cases the local store is read a second time.
     */
    override suspend fun getTrip(tripId: String, source: TripSource): TripItemEntry? {
        val trip = locationDataSource.getTripById(tripId)
        if (trip == null) {
            val tripResult = remoteTripDataSource.getTripById(tripId, source)
            if (tripResult.succeeded) {
                return tripResult.data?.map()
            }
        }
        return locationDataSource.getTripById(tripId)
    }

    override suspend fun getLocationsByTripId(tripId: String): List<LocationItemEntry> {
        return withContext(Dispatchers.IO) {
            locationDataSource.getLocationsByTripId(tripId)
        }
    }

    override suspend fun getUnsyncedLocations(tripId: String): List<LocationItemEntry> {
        return withContext(Dispatchers.IO) {
            locationDataSource.getUnsyncedLocations(tripId)
        }
    }

    suspend fun deleteLocalTripById(tripId: String) {
        val trip = locationDataSource.getTripById(tripId) ?: return
        locationDataSource.deleteTrip(trip)
    }

    /**
     * Always goes to the remote service, whatever the trip's status; a failure returns an empty
     * list.
     */
    override suspend fun getLocationsSnapshotForTrip(tripId: String): List<LocationItemEntry> {
        return withContext(Dispatchers.IO) {
            val tripDetail = remoteTripDataSource.getWayPoints(tripId)
            if (!tripDetail.succeeded) return@withContext emptyList()
            tripDetail.data?.map {
                LocationItemEntry(
                    id = System.currentTimeMillis(),
                    tripId = tripId,
                    gpsLatitude = it.lat,
                    gpsLongitude = it.lng,
                    accuracy = 0f,
                    altitude = 0.0,
                    correctedLatitude = it.lat,
                    correctedLongitude = it.lng,
                    isLocationSynced = true,
                    address = it.address,
                    timeStamp = it.timestampLong
                )
            } ?: emptyList()
        }
    }

    /**
     * Returns the mutable flow itself, so callers can emit on it as well as collect.
     */
    override fun observeInvalidTripEvent(): MutableSharedFlow<Unit> {
        return invalidTripEvents
    }

    override suspend fun deleteAll() {
        return withContext(Dispatchers.IO) {
            locationDataSource.deleteAll()
        }
    }
}
