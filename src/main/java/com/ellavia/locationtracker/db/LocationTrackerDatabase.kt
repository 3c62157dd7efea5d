/*
 * Declares the Room database over the location, trip and location_error entities at version 3 and
 * hands out their two DAOs. exportSchema = false writes no schema file.
 */
package com.ellavia.locationtracker.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ellavia.locationtracker.location.model.RoomLocationEntry
import com.ellavia.locationtracker.location.model.RoomLocationErrorEntry
import com.ellavia.locationtracker.location.model.RoomTripEntry

@Database(
    entities = [RoomLocationEntry::class, RoomTripEntry::class, RoomLocationErrorEntry::class],
    version = 3,
    exportSchema = false
)
abstract class LocationTrackerDatabase : RoomDatabase() {
    abstract fun locationDao(): LocationDao
    abstract fun tripDao(): TripDao
}
