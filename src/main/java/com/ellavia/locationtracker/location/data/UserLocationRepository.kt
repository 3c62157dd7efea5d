/*
 * Declares how trips, location points and location errors are stored, observed, uploaded and
 * deleted; no implementation appears here. Live views come back as Flow values, one-shot reads and
 * writes are suspend functions, and upload and sync calls return RequestResult values.
 */
package com.ellavia.locationtracker.location.data

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.location.LocationErrorItemEntry
import com.ellavia.domain.model.location.LocationItemEntry
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripPagination
import com.ellavia.domain.model.location.TripPayLoad
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface UserLocationRepository {
    fun observeLocationsForTrip(tripId: String): Flow<List<LocationItemEntry>>

    /**
     * Returns the MutableSharedFlow itself rather than a read-only Flow, so any holder can emit on
     * it as well as collect from it.
     */
    fun observeInvalidTripEvent(): MutableSharedFlow<Unit>

    suspend fun getLocationsSnapshotForTrip(tripId: String): List<LocationItemEntry>

    suspend fun getCurrentTrip(): TripItemEntry?

    suspend fun forceEndTrip(id: String)

    suspend fun uploadTrip(tripPayLoad: TripPayLoad): RequestResult<ValidationResponse>

    suspend fun uploadLocations(
        locationList: List<LocationItemEntry>,
        currentTripData: TripItemEntry,
        isDraftSync: Boolean
    ): RequestResult<ValidationResponse>

    suspend fun flushPendingLocations()

    suspend fun insertTrip(tripItemEntry: TripItemEntry)

    suspend fun insertLocation(location: LocationItemEntry)

    suspend fun insertLocationError(error: LocationErrorItemEntry)

    suspend fun getUnsyncedLocations(tripId: String): List<LocationItemEntry>

    suspend fun syncLocationErrors(): RequestResult<Unit>

    suspend fun getTrips(pagination: TripPagination): List<TripItemEntry>

    suspend fun syncTrips(): RequestResult<ValidationResponse>

    suspend fun deleteAll()

    /**
     * Unlike deleteAll, this returns a list of location entries, so callers receive a value rather
     * than only awaiting completion.
     */
    suspend fun deleteLocation(id: Int, tripId: String): List<LocationItemEntry>

    suspend fun getLocation(tripId: String): LocationItemEntry?

    suspend fun getLocationsForTrip(
        tripId: String,
        tripSource: TripSource
    ): Flow<List<LocationItemEntry>>

    /**
     * Both of these suspend and also return a Flow, so a caller must be in a coroutine just to
     * obtain the stream and then collect it separately. getTrip below takes the same arguments but
     * returns a single value.
     */
    suspend fun getTripById(tripId: String, tripSource: TripSource): Flow<TripItemEntry?>
    suspend fun getLocationsByTripId(tripId: String): List<LocationItemEntry>

    suspend fun getTrip(tripId: String, tripSource: TripSource): TripItemEntry?
}
