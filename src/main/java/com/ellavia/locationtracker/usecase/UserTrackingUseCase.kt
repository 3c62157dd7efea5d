/*
 * Runs the lifecycle of a location-tracked trip: it starts the trip on the server and then
 * locally, stores GPS points and location errors while the trip runs, uploads the points in
 * batches, and ends or force-ends the trip. UserLocationRepository handles storage and network
 * calls, LocationService provides fixes and addresses, and LocationTrackScheduler starts and stops
 * the background worker. The active trip is always read from the repository, and currentTripId
 * caches its id once startTrip or a resume has run. At construction, a coroutine on the IO
 * dispatcher listens for invalid-trip events and stops the worker on each one. saveLocation and
 * saveLocationError record nothing until a trip id can be resolved.
 */
package com.ellavia.locationtracker.usecase

import android.content.Context
import android.location.Location
import com.ellavia.domain.extensions.now
import com.ellavia.domain.location.IFileLogging
import com.ellavia.domain.location.LocationService
import com.ellavia.domain.location.LocationTrackScheduler
import com.ellavia.domain.location.MockLocationException
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.location.LocationError
import com.ellavia.domain.model.location.LocationErrorItemEntry
import com.ellavia.domain.model.location.LocationItemEntry
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripLocation
import com.ellavia.domain.model.location.TripMarkAttendance
import com.ellavia.domain.model.location.TripPagination
import com.ellavia.domain.model.location.TripPayLoad
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.location.TripSource.EXPENSE
import com.ellavia.domain.model.location.TripSource.MARK_ATTENDANCE
import com.ellavia.domain.model.location.TripStatus
import com.ellavia.domain.model.location.TripStatus.IN_PROGRESS
import com.ellavia.domain.usecase.attendance.IAttendanceUseCase
import com.ellavia.domain.usecase.location.ILocationUseCase
import com.ellavia.domain.usecase.locationtracker.IUserTrackingUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.getAddress
import com.ellavia.locationtracker.location.data.UserLocationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Context is used to read the mock-location string resource and for the reverse-geocoding
 * extension in endTrip.
 */
class UserTrackingUseCase(
    private val userLocationRepository: UserLocationRepository,
    private val locationService: LocationService,
    private val locationTrackScheduler: LocationTrackScheduler,
    private val fileLogger: IFileLogging,
    private val attendanceUseCase: IAttendanceUseCase,
    private val locationUseCase: ILocationUseCase,
    private val context: Context
) : IUserTrackingUseCase {

    /**
     * Set by startTrip, resumeTrip and resumeTripFormNotification. saveLocation and
     * saveLocationError check it before falling back to a repository lookup of the current trip.
     */
    private var currentTripId: String? = null

    private companion object {
        private const val initialFlag = 0
    }

    /**
     * Used only by the init block's collector, so that collector runs for as long as this scope is
     * alive.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Each Unit emitted by the repository's invalid-trip flow stops the location worker; the trip
     * record itself is not touched here.
     */
    init {
        coroutineScope.launch {
            observeInvalidTripEvent()
                .collect {
                    endLocationTracking()
                }
        }
    }

    /**
     * The scheduler is called on the Main dispatcher, so callers on IO and the init collector
     * switch threads here and suspend until the call returns.
     */
    private suspend fun endLocationTracking() = withContext(Dispatchers.Main) {
        locationTrackScheduler.endLocationWorker()
    }

    /**
     * The worker is stopped before the final empty waypoint request is sent. The local trip is
     * closed only if that request succeeds, so on failure the worker stays stopped while the trip
     * is still current locally.
     */
    override suspend fun forceEndTrip(tripId: String,): RequestResult<ValidationResponse> {
        endLocationTracking()
        val response = locationUseCase.addWayPoints(
            tripId, true, emptyList(),
            true
        )
        if (response.succeeded) {
            userLocationRepository.forceEndTrip(tripId)
        }
        return response
    }

    /**
     * The current trip is queried twice, and the ?: false covers the case where it disappears
     * between the two reads. The result is false whenever there is no trip.
     */
    override suspend fun isExpenseTripAction(): Boolean {
        return if (getCurrentTrip() == null) {
            false
        } else {
            getCurrentTrip()?.let {
                it.tripSource == EXPENSE
            } ?: false
        }
    }

    override suspend fun isMarkAttendanceTripAction(): Boolean {
        return if (getCurrentTrip() == null) {
            false
        } else {
            getCurrentTrip()?.let {
                it.tripSource == MARK_ATTENDANCE
            } ?: false
        }
    }

    /**
     * Delegates to syncCurrentTripLocation, which reports Success even when an upload fails.
     */
    override suspend fun syncLocations(): RequestResult<Unit> {
        return syncCurrentTripLocation()
    }


    /**
     * With no current trip this returns Success at once. For mark-attendance trips a fresh fix is
     * stored first, with the same Location used as both the raw and the corrected point, so the
     * upload has an up-to-date position.
     */
    private suspend fun syncCurrentTripLocation(): RequestResult<Unit> {
        val trip = getCurrentTrip() ?: return RequestResult.Success(Unit)

        if (trip.tripSource == MARK_ATTENDANCE) {
            getCurrentLocation().data
                ?.let {
                    saveLocation(it, it)
                }
        }

        // stopSync ends the loop after a failed upload or after the one-off fallback upload.
        // hasUnSyncedLocations records whether any batch so far was non-empty.
        var stopSync = false
        var hasUnSyncedLocations = false
        while (!stopSync) {
            // Each pass asks for up to 50 points. The two-argument overload passes that limit to
            // the repository's deleteLocation as its id argument and uses the returned list as the
            // batch.
            val unSyncedLocations = getUnSyncedLocationList(trip.tripId, 50).toMutableList()
            // Only the last point in a batch gets a reverse-geocoded address, looked up through
            // attendanceUseCase from the corrected coordinates.
            unSyncedLocations.lastOrNull()?.let {
                it.address =
                    attendanceUseCase.getAddress(it.correctedLatitude, it.correctedLongitude)
            }
            if (unSyncedLocations.isNotEmpty()) {
                hasUnSyncedLocations = true
            }

            // Nothing was left to sync at all: send the already synced locations once and stop
            if (unSyncedLocations.isEmpty() && !hasUnSyncedLocations) {
                // After the fallback fills the batch, the loop runs at most one more upload and
                // then exits because stopSync is set.
                stopSync = true
                val listOfSyncedLocations = userLocationRepository.getLocationsByTripId(
                    trip.tripId
                )

                fileLogger.log("No Items to sync, sending last locations which are synced: ${listOfSyncedLocations.size}")
                listOfSyncedLocations.let {
                    if (it.isNotEmpty()) {
                        unSyncedLocations.addAll(
                            listOfSyncedLocations
                        )
                    }
                }
            }
            // This is reached when a later batch is empty after earlier batches were sent, or when
            // the trip has no stored points at all. For example, batches of 50, 50 and 20 followed
            // by an empty one give three uploads, and the fourth pass breaks here.
            if (unSyncedLocations.isEmpty()) {
                break
            }
            // A failed upload stops the loop, and the points in that batch are not retried within
            // this call.
            if (!userLocationRepository.uploadLocations(
                    unSyncedLocations, trip, false
                ).succeeded
            ) {
                stopSync = true
            }
        }

        return RequestResult.Success(Unit)
    }

    /**
     * Rejects the call if a trip is already active. Otherwise it gets a fix, geocodes it,
     * registers the trip with the server, and only then writes the local trip and starts the
     * worker.
     */
    override suspend fun startTrip(
        tripId: String,
        source: TripSource
    ): RequestResult<ValidationResponse> {
        if (isTripActive()) {
            return RequestResult.Error(Exception("Trip Already Active"))
        }
        val locationResult = getCurrentLocation()

        if (!locationResult.succeeded) {
            // A mock location is reported with the localized resource message; any other failure
            // passes on the error message from getCurrentLocation.
            return if (locationResult.error is MockLocationException) {
                RequestResult.Error(Exception(context.getString(com.ellavia.domain.R.string.mock_location_found_error)))
            } else {
                RequestResult.Error(Exception(locationResult.errorMsg))
            }
        }

        val data = locationResult.data
        // The 0.0 fallbacks apply only when a successful result carries no Location.
        val latitude = data?.latitude ?: 0.0
        val longitude = data?.longitude ?: 0.0

        val address = attendanceUseCase.getAddress(
            lat = latitude,
            lng = longitude
        )

        // The start location is sent with an empty timestamp, unlike the end location built in
        // endTrip.
        val startLocation = TripLocation(
            address = address,
            lat = latitude,
            lng = longitude,
            timestamp = ""
        )

        val response = userLocationRepository.uploadTrip(
            tripPayLoad = TripPayLoad(
                tripId = tripId,
                startLocation = startLocation,
                tripSource = source,
            )
        )
        val responseSucceed = response.succeeded
        if (responseSucceed.not()) return response

        val validationResponse = response.data
        // This returns unless the body is present and its success flag is true. For example, a
        // null body gives (false and false).not() = true, so no local trip is created.
        if ((validationResponse != null).and(validationResponse?.success ?: false).not()) {
            return response
        }

        fileLogger.log("*********** TRIP STARTED **************")
        fileLogger.log("Trip Started Address : $address")
        // tripGuid comes from the response messageCode, or an empty string if it is missing.
        // endTime 0 marks a trip that has not ended.
        val tripItem = TripItemEntry(
            tripGuid = response.data?.messageCode ?: "",
            status = TripStatus.STARTED,
            startTime = now().millis,
            endTime = 0,
            statusRemote = TripStatus.STARTED,
            tripId = tripId,
            startAddress = address,
            statusString = "",
            tripSource = source
        )

        userLocationRepository.insertTrip(tripItem)

        // The starting point has no fix detail to fall back on, so -1 is stored for both altitude
        // and accuracy when the fix is missing.
        val locationItemEntry = LocationItemEntry(
            id = System.currentTimeMillis(),
            tripId = tripItem.tripId,
            timeStamp = tripItem.startTime,
            gpsLatitude = latitude,
            gpsLongitude = longitude,
            altitude = data?.altitude ?: -1.0,
            accuracy = data?.accuracy ?: -1.0f,
            correctedLatitude = latitude,
            correctedLongitude = longitude,
            address = address,
        )
        // Only expense trips store the starting point right away. Mark-attendance trips get a
        // fresh point stored when they are synced.
        if (tripItem.tripSource == EXPENSE) {
            userLocationRepository.insertLocation(
                location = locationItemEntry
            )
        }
        // The id is cached before the worker starts, so points saved by the worker resolve the
        // trip without a repository lookup.
        currentTripId = tripItem.tripId
        locationTrackScheduler.startLocationWorker()
        return response
    }

    /**
     * The raw fix and the corrected fix are stored side by side. The address starts empty and is
     * filled in during sync, but only for the last point of each batch.
     */
    override suspend fun saveLocation(location: Location, correctedLocation: Location) {
        (currentTripId ?: getCurrentTrip()?.tripId)?.let {
            val locationItemEntry = LocationItemEntry(
                id = System.currentTimeMillis(),
                tripId = it,
                timeStamp = now().millis,
                gpsLatitude = location.latitude,
                gpsLongitude = location.longitude,
                correctedLatitude = correctedLocation.latitude,
                correctedLongitude = correctedLocation.longitude,
                altitude = location.altitude,
                accuracy = location.accuracy,
                address = "",
            )
            userLocationRepository.insertLocation(
                location = locationItemEntry
            )
        }
    }

    /**
     * Errors are tied to the resolved trip id and timestamped when they are saved. They are
     * dropped when there is no trip.
     */
    override suspend fun saveLocationError(error: LocationError) {
        (currentTripId ?: getCurrentTrip()?.tripId)?.let {
            val locationErrorItemEntry = LocationErrorItemEntry(
                timeStamp = now().millis,
                tripId = it,
                errorDesc = error.reason,
                error = error.code,
            )
            userLocationRepository.insertLocationError(
                error = locationErrorItemEntry
            )
        }
    }

    override fun getUnSyncedLocation(tripId: String): Flow<List<LocationItemEntry>> {
        return userLocationRepository.observeLocationsForTrip(tripId = tripId)
    }

    /**
     * This overload returns the list from the repository's deleteLocation, with limit passed as
     * the id argument.
     */
    override suspend fun getUnSyncedLocationList(tripId: String, limit: Int): List<LocationItemEntry> {
        return userLocationRepository.deleteLocation(id = limit, tripId = tripId)
    }

    /**
     * This overload returns the repository's full unsynced list for the trip, without a limit.
     */
    override suspend fun getUnSyncedLocationList(tripId: String,): List<LocationItemEntry> {
        return userLocationRepository.getUnsyncedLocations(tripId = tripId)
    }

    override suspend fun getLocationsForTrip(
        tripId: String,
        tripSource: TripSource
    ): Flow<List<LocationItemEntry>> {
        return userLocationRepository.getLocationsForTrip(
            tripId,
            tripSource
        )
    }

    override suspend fun deleteAllTrips() {
        userLocationRepository.deleteAll()
    }

    /**
     * With no current trip this returns an Error with an empty Exception. Otherwise the worker is
     * stopped before the final fix is taken.
     */
    override suspend fun endTrip(): RequestResult<ValidationResponse> {
        val trip = userLocationRepository.getCurrentTrip() ?: return RequestResult.Error(
            Exception()
        )
        endLocationTracking()
        val locationResult = getCurrentLocation()
        // Location failures are returned as Success with the message inside the
        // ValidationResponse, so callers must read the response body. By this point the worker is
        // already stopped and the trip is still current.
        if (!locationResult.succeeded) {
            return if (locationResult.error is MockLocationException) {
                RequestResult.Success(
                    ValidationResponse(
                        context.getString(com.ellavia.domain.R.string.mock_location_found_error),
                        "",
                        ""
                    )
                )
            } else {
                RequestResult.Success(
                    ValidationResponse(
                        "Please allow Location permission to end trip.",
                        "",
                        ""
                    )
                )
            }
        }
        val location = locationResult.data
        // The address from the Context extension falls back to an empty string when it is null.
        val address = location?.getAddress(context)
        userLocationRepository.insertLocation(
            location = LocationItemEntry(
                id = System.currentTimeMillis(),
                tripId = trip.tripId,
                timeStamp = now().millis,
                gpsLatitude = location?.latitude ?: 0.0,
                gpsLongitude = location?.longitude ?: 0.0,
                altitude = location?.altitude ?: -1.0,
                accuracy = location?.accuracy ?: -1.0f,
                correctedLatitude = location?.latitude ?: 0.0,
                correctedLongitude = location?.longitude ?: 0.0,
                address = address ?: "",
            )
        )
        var endLocation: TripLocation? = null
        var endAddress = ""
        // The end point comes from the repository's getLocation for the trip and is geocoded again
        // through LocationService from its corrected coordinates. If no point is found,
        // endLocation stays null and endAddress stays empty.
        val lastKnownLocation = userLocationRepository.getLocation(
            trip.tripId
        )

        lastKnownLocation
            ?.let {
                val locationItem = Location("").apply {
                    latitude = it.correctedLatitude
                    longitude = it.correctedLongitude
                    accuracy = it.accuracy
                }

                endAddress = locationService.getAddress(location = locationItem).data ?: ""
                val timestamp = it.timeStamp
                endLocation = TripLocation(
                    address = endAddress,
                    lat = it.correctedLatitude,
                    lng = it.correctedLongitude,
                    timestamp = DateTimeUtil.getTripTimeStamp(timestamp),
                    timestampLong = timestamp
                )
            }
        // The trip is saved with its end data and IN_PROGRESS status, and the result of syncTrips
        // becomes the result of endTrip.
        userLocationRepository.insertTrip(
            tripItemEntry = trip.copy(
                endAddress = endAddress,
                endLocation = endLocation,
                endTime = now().millis,
                status = IN_PROGRESS,
            )
        )
        return userLocationRepository.syncTrips()
    }

    /**
     * A fix with accuracy under 20 metres is returned as is. For example, accuracy 12 returns at
     * once, while accuracy 35 goes to the fallback branch and is still returned after a 100 ms
     * delay.
     */
    override suspend fun getCurrentLocation(): RequestResult<Location> {
        return withContext(Dispatchers.IO) {
            val locationWrapper = locationService.getCurrentLocation()
            if (locationWrapper.succeeded &&
                locationWrapper.data!!.accuracy < 20
            ) {
                locationWrapper
            } else {
                var location: Location? = null

                val isMockLocation = locationWrapper.error is MockLocationException

                if (locationWrapper.succeeded) {
                    val currentLocation = locationWrapper.data!!
                    // location is still null at this point, so any successful fix is kept whatever
                    // its accuracy.
                    if ((location == null)
                        || location.accuracy > currentLocation.accuracy
                    ) {
                        location = currentLocation
                    }
                }

                delay(100)
                // A mock-location failure becomes a fresh MockLocationException, and any other
                // failure becomes the generic message.
                when {
                    isMockLocation -> RequestResult.Error(
                        MockLocationException()
                    )
                    else -> {
                        location?.let {
                            RequestResult.Success(it)
                        } ?: RequestResult.Error(
                            Exception(
                                "Unable to find user location"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A successful fix is required before the worker restarts, but the fix itself is discarded. On
     * failure the original throwable is wrapped as the cause.
     */
    override suspend fun resumeTrip(): RequestResult<Unit> {
        val trip = getCurrentTrip()
        if (trip == null) return RequestResult.Error(Exception("No Active trip found"))
        currentTripId = trip.tripId
        val locationResult = getCurrentLocation()
        if (!locationResult.succeeded) {
            return RequestResult.Error(Exception(locationResult.error))
        }
        fileLogger.log("*********** TRIP RESUMED AGAIN **************")
        locationTrackScheduler.startLocationWorker()
        return RequestResult.Success(Unit)
    }

    /**
     * Unlike resumeTrip, this restarts the worker without checking for a location fix.
     */
    override suspend fun resumeTripFormNotification(): RequestResult<Unit> {
        return getCurrentTrip()?.let {
            currentTripId = it.tripId
            fileLogger.log("*********** TRIP RESUMED AGAIN **************")
            locationTrackScheduler.startLocationWorker()
            RequestResult.Success(Unit)
        } ?: RequestResult.Error(Exception("No Active trip found"))
    }

    override suspend fun getCurrentTrip(): TripItemEntry? {
        return userLocationRepository.getCurrentTrip()
    }

    override suspend fun isTripActive(): Boolean {
        return getCurrentTrip() != null
    }

    /**
     * Only page 1 of the expense list is changed, and only when the current trip is an expense
     * trip. That trip is moved to the top of the list.
     */
    override suspend fun getTrips(pagination: TripPagination): List<TripItemEntry> {
        val trips = userLocationRepository.getTrips(pagination).toMutableList()
        if (pagination.pagination.pageNumber != 1 || pagination.tripSource != EXPENSE) {
            return trips
        }
        val currentTrip = getCurrentTrip() ?: return trips
        // Ids are compared case-insensitively, so a server row whose id differs only in case
        // counts as the current trip.
        val index = trips.indexOfFirst {
            it.tripId.lowercase() == currentTrip.tripId.lowercase()
        }
        return if (currentTrip.tripSource == pagination.tripSource) {
            var startLocation = currentTrip.startLocation
            var endLocation = currentTrip.endLocation
            // If the server row exists, its start and end locations are preferred, falling back to
            // the local ones when they are null, and the row is replaced by the local trip at
            // index 0. Otherwise the local trip is simply inserted first.
            if (index != -1) {
                startLocation = trips.getOrNull(index)?.startLocation
                endLocation = trips.getOrNull(index)?.endLocation
                trips.removeAt(index)
            }
            trips.add(
                0,
                currentTrip.copy(
                    startLocation = startLocation ?: currentTrip.startLocation,
                    endLocation = endLocation ?: currentTrip.endLocation
                )
            )
            trips
        } else {
            trips
        }
    }

    override suspend fun getTrip(tripId: String, tripSource: TripSource): TripItemEntry? {
        return userLocationRepository.getTrip(tripId, tripSource)
    }

    /**
     * The current trip is looked up once, so the returned flow follows that trip's id even if a
     * different trip becomes current later. With no trip, the flow emits a single null.
     */
    override suspend fun getCurrentTripFlow(): Flow<TripItemEntry?> {
        val currentTrip = getCurrentTrip() ?: return flowOf(null)
        return userLocationRepository.getTripById(
            tripId = currentTrip.tripId,
            tripSource = currentTrip.tripSource
        )
    }

    override suspend fun getTripById(tripId: String, tripSource: TripSource): Flow<TripItemEntry?> =
        userLocationRepository.getTripById(tripId, tripSource)

    override fun observeInvalidTripEvent(): Flow<Unit> {
        return userLocationRepository.observeInvalidTripEvent()
    }

    override suspend fun getMarkAttendanceTripList(pagination: TripPagination): List<TripMarkAttendance> {
        return listOf()
    }

    override suspend fun getTripWaypointsOnlyRemote(
        tripId: String
    ): List<LocationItemEntry> {
        return userLocationRepository.getLocationsSnapshotForTrip(tripId = tripId)
    }

    override suspend fun syncLocationErrors(): RequestResult<Unit> {
        return userLocationRepository.syncLocationErrors()
    }


    /**
     * Does nothing when there is no current trip. Otherwise it stops the worker and flushes
     * pending points without a server call or any change to the trip record here.
     */
    override suspend fun endLocalTrip() {
        userLocationRepository.getCurrentTrip() ?: return
        endLocationTracking()
        userLocationRepository.flushPendingLocations()
    }


}
