/*
 * Adapts the location and trip DAOs to the domain-level LocalLocationDataSource, converting
 * between Room entity classes and domain item entries in both directions. Writes turn domain
 * entries into Room rows through the entity companions' from-factories, and reads turn rows back
 * through their to-converters. Observe methods wrap the DAO flows so that each emitted row list is
 * converted as a whole. The class keeps no state of its own beyond the two DAOs.
 */
package com.ellavia.locationtracker.location.data

import com.ellavia.domain.model.location.LocationErrorItemEntry
import com.ellavia.domain.model.location.LocationItemEntry
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.locationtracker.db.LocationDao
import com.ellavia.locationtracker.db.TripDao
import com.ellavia.locationtracker.location.model.RoomLocationEntry
import com.ellavia.locationtracker.location.model.RoomLocationErrorEntry
import com.ellavia.locationtracker.location.model.RoomTripEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class RoomLocalLocationDataSource(
    private val locationDao: LocationDao,
    private val tripDao: TripDao
) : LocalLocationDataSource {

    override suspend fun getTripById(tripId: String): TripItemEntry? {
        // The safe call skips conversion when the DAO finds no row for the id, so an unknown id
        // gives null.
        return tripDao.getTripById(tripId)?.toTripItemEntry()
    }

    override suspend fun getCurrentTrip(): TripItemEntry? {
        // Which trip counts as current is decided entirely by the DAO query; null is passed
        // through when there is none.
        return tripDao.getCurrentTrip()?.toTripItemEntry()
    }

    override suspend fun insertTrip(trip: TripItemEntry) {
        tripDao.insertTrip(RoomTripEntry.fromTripItemEntry(trip))
    }

    override suspend fun updateTrip(trip: TripItemEntry) {
        tripDao.insertTrip(RoomTripEntry.fromTripItemEntry(trip))
    }

    override suspend fun deleteTrip(trip: TripItemEntry) {
        tripDao.deleteTrip(RoomTripEntry.fromTripItemEntry(trip))
    }

    override suspend fun insertLocationError(locationErrorItemEntry: LocationErrorItemEntry) {
        locationDao.insertError(RoomLocationErrorEntry.fromLocationErrorItemEntry(locationErrorItemEntry))
    }

    override suspend fun insertLocationErrors(locationErrorItemEntries: List<LocationErrorItemEntry>) {
        locationDao.deleteEntries(ArrayList(locationErrorItemEntries.map {
            RoomLocationErrorEntry.fromLocationErrorItemEntry(
                it
            )
        }))
    }

    override suspend fun deleteLocationsByTripId(tripId: String) {
        locationDao.updateSyncFlag(tripId, true)
    }

    /**
     * Unlike most members this is not suspend, so the DAO insert runs synchronously on whatever
     * thread calls it.
     */
    override fun insertLocations(locationsList: List<LocationItemEntry>) {
        locationDao.insertAll(ArrayList(locationsList.map {
            RoomLocationEntry.fromLocationItemEntry(
                it
            )
        }))
    }

    override suspend fun insertLocation(locationItemEntry: LocationItemEntry) {
        locationDao.insert(RoomLocationEntry.fromLocationItemEntry(locationItemEntry))
    }

    /**
     * Each unsynced row is converted in order; an empty DAO result gives an empty list.
     */
    override suspend fun getUnsyncedLocations(tripId: String): List<LocationItemEntry> {
        return locationDao.getUnsyncedLocations(tripId)
            .map { it.toLocationItemEntry() }
    }

    /**
     * The return type is inferred from the DAO call, whose result rows are converted to domain
     * entries before being returned.
     */
    override suspend fun updateLocationStatus(locationId: Int, tripId: String) =
        locationDao.updateSyncStatus(
            locationId,
            tripId
        ).map { it.toLocationItemEntry() }

    override suspend fun getLocationById(tripId: String): LocationItemEntry? {
        return locationDao.getLocationEntry(tripId = tripId)?.toLocationItemEntry()
    }

    override suspend fun getLocationsByTripId(tripId: String): List<LocationItemEntry> {
        return locationDao.getLocationsByTripId(tripId).map { it.toLocationItemEntry() }
    }

    override fun observePendingLocations(tripId: String): Flow<List<LocationItemEntry>> =
        locationDao.observeErrors(tripId).mapLatest {
            it.map { locationEntry ->
                locationEntry.toLocationItemEntry()
            }
        }

    /**
     * mapLatest converts each emitted list whole and abandons an unfinished conversion when a
     * newer list arrives, so collectors only see the latest state.
     */
    override fun observeLocations(tripId: String): Flow<List<LocationItemEntry>> =
        locationDao.observeLocations(tripId).mapLatest {
            it.map { locationItemEntry ->
                locationItemEntry.toLocationItemEntry()
            }
        }

    override fun getPendingTripIds(): MutableList<LocationErrorItemEntry> {
        return locationDao.getPendingEntries()
            .map {
                // Fields are passed positionally, so their order must match the
                // LocationErrorItemEntry constructor parameters.
                LocationErrorItemEntry(
                    it.id,
                    it.tripId,
                    it.timeStamp,
                    it.error,
                    it.reason,
                    it.sync
                )
            }.toMutableList()
    }

    override fun observeTripById(tripId: String): Flow<TripItemEntry?> =
        tripDao.observeTripById(tripId).mapLatest {
            // A null emission, such as when no trip has that id, stays null instead of being
            // converted.
            it?.toTripItemEntry()
        }

    override suspend fun deleteAll() {
        // Locations are cleared before trips, so if this call throws, the trip table is left
        // untouched.
        locationDao.deleteAll()
        tripDao.deleteAll()
    }
}
