/*
 * Defines local storage for trips, recorded locations and location error logs. Most reads and
 * writes are suspend functions that return once, while the observe methods return Flow streams for
 * continuous observation of a trip or its locations. Locations are grouped and queried by trip id,
 * and trips can be read by id or as the current trip.
 */
package com.ellavia.locationtracker.location.data

import com.ellavia.domain.model.location.LocationErrorItemEntry
import com.ellavia.domain.model.location.LocationItemEntry
import com.ellavia.domain.model.location.TripItemEntry
import kotlinx.coroutines.flow.Flow

interface LocalLocationDataSource {
    suspend fun getLocationsByTripId(tripId: String): List<LocationItemEntry>
    fun observeLocations(tripId: String): Flow<List<LocationItemEntry>>
    suspend fun insertLocation(location: LocationItemEntry)
    /**
     * Unlike insertLocation, this is not a suspend function, so it runs on whatever thread the
     * caller uses.
     */
    fun insertLocations(locations: List<LocationItemEntry>)
    suspend fun getUnsyncedLocations(tripId: String): List<LocationItemEntry>
    suspend fun updateLocationStatus(status: Int, id: String): List<LocationItemEntry>
    suspend fun deleteLocationsByTripId(tripId: String)
    suspend fun insertTrip(trip: TripItemEntry)
    suspend fun updateTrip(trip: TripItemEntry)
    suspend fun deleteTrip(trip: TripItemEntry)
    suspend fun getTripById(tripId: String): TripItemEntry?
    fun observeTripById(tripId: String): Flow<TripItemEntry?>
    suspend fun getCurrentTrip(): TripItemEntry?
    suspend fun deleteAll()
    suspend fun insertLocationErrors(errorLogs: List<LocationErrorItemEntry>)
    suspend fun insertLocationError(error: LocationErrorItemEntry)
    suspend fun getLocationById(localId: String): LocationItemEntry?
    fun observePendingLocations(tripId: String): Flow<List<LocationItemEntry>>
    /**
     * Also non-suspending, and it returns a MutableList of error entries that callers are able to
     * change directly.
     */
    fun getPendingTripIds(): MutableList<LocationErrorItemEntry>
}
