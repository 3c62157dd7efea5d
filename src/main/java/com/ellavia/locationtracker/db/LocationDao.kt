package com.ellavia.locationtracker.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ellavia.locationtracker.location.model.RoomLocationEntry
import com.ellavia.locationtracker.location.model.RoomLocationErrorEntry
import kotlinx.coroutines.flow.Flow

@Dao
interface LocationDao {

    /**
     * REPLACE removes a row with a conflicting key and writes the new one, so re-inserting the
     * same entry overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: RoomLocationEntry)

    /**
     * Oldest first; the Flow emits the full list again whenever the location table changes.
     */
    @Query("SELECT * FROM location WHERE tripId = :tripId ORDER BY timestamp ASC")
    fun observeLocations(tripId: String): Flow<List<RoomLocationEntry>>

    @Query("SELECT * FROM location WHERE tripId = :tripId ORDER BY timestamp ASC")
    suspend fun getLocationsByTripId(tripId: String): List<RoomLocationEntry>

    @Query("DELETE FROM location WHERE tripId = :tripId")
    suspend fun deleteByTripId(tripId: String)

    @Query("UPDATE location SET syncStatus = :syncStatus WHERE locationId In (:tripId)")
    suspend fun updateSyncStatus(syncStatus: Int, tripId: String)

    @Query("DELETE from location")
    suspend fun deleteAll()

    /**
     * Returns at most ten rows with syncStatus 0; with no ORDER BY, which ten come back is not
     * fixed.
     */
    @Query("Select * from location where syncStatus = 0  limit 10")
    fun getPendingEntries(): ArrayList<RoomLocationEntry>

    /**
     * Rows are matched by primary key; other field values in the passed entries are ignored.
     */
    @Delete
    fun deleteEntries(entries: ArrayList<RoomLocationEntry>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entries: ArrayList<RoomLocationEntry>)

    @Query("UPDATE location SET isSynced = :isSynced WHERE locationId = :tripId")
    suspend fun updateSyncFlag(tripId: String, isSynced: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertError(error: RoomLocationErrorEntry)

    @Query("SELECT * FROM location_error where tripId = :tripId ORDER BY timeStamp ASC")
    fun observeErrors(tripId: String): Flow<List<RoomLocationErrorEntry>>

    /**
     * Null when no row has this locationId.
     */
    @Query("SELECT * FROM location WHERE locationId = :locationId LIMIT 1")
    suspend fun getLocationEntry(locationId: String): RoomLocationEntry?
}
