/*
 * Declares the device-side trip tracker. A trip is started with a purpose and a TripSource, fed
 * Android Location pairs, and ended remotely, locally or by force. saveLocation and
 * saveLocationError take no trip id and return nothing. The sync calls take no arguments, so the
 * tracker itself keeps track of the current trip and of what is still pending. Trips and their
 * locations can be read as one-shot values or as Flows that keep emitting.
 */
package com.ellavia.domain.usecase.locationtracker

import android.location.Location
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.location.LocationError
import com.ellavia.domain.model.location.LocationItemEntry
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripMarkAttendance
import com.ellavia.domain.model.location.TripPagination
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.util.RequestResult
import kotlinx.coroutines.flow.Flow

interface IUserTrackingUseCase {
    /**
     * Unlike the trip service, which takes a full TripPayLoad, this call needs only a purpose
     * string and a TripSource from the caller.
     */
    suspend fun startTrip(
        purpose: String,
        tripSource: TripSource,
    ): RequestResult<ValidationResponse>

    /**
     * Takes a messageCode, which endTrip does not, so a forced end carries a code with it.
     */
    suspend fun forceEndTrip(messageCode: String): RequestResult<ValidationResponse>
    suspend fun isExpenseTripAction(): Boolean
    suspend fun isMarkAttendanceTripAction(): Boolean

    /**
     * Stop the current trip
     * */
    suspend fun endTrip(): RequestResult<ValidationResponse>

    /**
     * Stop the trip locally */

    suspend fun endLocalTrip()

    /**
     * Checks if a trip is active.
     */
    suspend fun isTripActive(): Boolean

    /**
     * Return a [Flow] of currently active trip upon subscription.
     * */
    suspend fun getCurrentTripFlow(): Flow<TripItemEntry?>

    /**
     * Return the current active trip
     * */
    suspend fun getCurrentTrip(): TripItemEntry?

    /**
     * Save the locations to the database
     * */
    suspend fun saveLocation(gpsLocation: Location, correctedLocation: Location)

    /**
     * Errors have their own save and sync calls, kept apart from location saving.
     */
    suspend fun saveLocationError(locationError: LocationError)

    /**
     * Returns RequestResult<Unit>, so callers learn only whether the sync succeeded, not what was
     * sent.
     */
    suspend fun syncLocationErrors(): RequestResult<Unit>

    suspend fun syncLocations(): RequestResult<Unit>

    suspend fun getCurrentLocation(): RequestResult<Location>

    suspend fun resumeTrip(): RequestResult<Unit>

    /**
     * A separate entry point from resumeTrip, and like it, it reports only success or failure.
     */
    suspend fun resumeTripFormNotification(): RequestResult<Unit>

    /**
     * Returns a plain list rather than a RequestResult, so the return type itself has no failure
     * case.
     */
    suspend fun getTripWaypointsOnlyRemote(tripId: String): List<LocationItemEntry>

    suspend fun deleteAllTrips()

    suspend fun getUnSyncedLocationList(tripId: String): List<LocationItemEntry>

    /**
     * The limit bounds the batch; for example, a limit of 50 caps one call at 50 entries instead
     * of returning the full unsynced list.
     */
    suspend fun getUnSyncedLocationList(tripId: String, limit: Int): List<LocationItemEntry>

    suspend fun getTrips(tripPagination: TripPagination): List<TripItemEntry>

    /**
     * Returns a Flow, so collectors receive later changes to the trip, whereas getTrip gives a
     * single read.
     */
    suspend fun getTripById(tripId: String, tripSource: TripSource): Flow<TripItemEntry?>

    suspend fun getLocationsForTrip(tripId: String, tripSource: TripSource): Flow<List<LocationItemEntry>>

    suspend fun getTrip(tripId: String, tripSource: TripSource): TripItemEntry?

    fun getUnSyncedLocation(tripId: String): Flow<List<LocationItemEntry>>

    suspend fun getMarkAttendanceTripList(pagination: TripPagination): List<TripMarkAttendance>

    /**
     * Emits Unit as a bare signal, so collectors react only to the fact that the event happened.
     */
    fun observeInvalidTripEvent(): Flow<Unit>
}
