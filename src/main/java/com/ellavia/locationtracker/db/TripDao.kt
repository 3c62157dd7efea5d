/*
 * Declares Room access to the trip table keyed by tripId, through one-shot suspend calls and an
 * observing Flow. getCurrentTrip returns a single trip with status 0 or 2. It has no ORDER BY, so
 * SQLite picks which trip when several match.
 */
package com.ellavia.locationtracker.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ellavia.locationtracker.location.model.RoomTripEntry
import kotlinx.coroutines.flow.Flow

@Dao
interface TripDao {

    /**
     * Saving an entry with an existing tripId replaces the stored trip.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTrip(entry: RoomTripEntry)

    @Query("SELECT * FROM trip WHERE tripId = :tripId")
    suspend fun getTripById(tripId: String): RoomTripEntry?

    @Query("SELECT * FROM trip WHERE status = 0 OR status = 2  LIMIT 1")
    suspend fun getCurrentTrip(): RoomTripEntry?

    @Query("DELETE from trip")
    suspend fun deleteAll()

    @Delete
    suspend fun deleteTrip(entry: RoomTripEntry)

    @Query("SELECT * FROM trip WHERE tripId = :tripId")
    fun observeTripById(tripId: String): Flow<RoomTripEntry?>
}
