/*
 * Declares Room queries over the location and location_error tables, and every location read is
 * scoped to one tripId and ordered by timeStamp. Rows carry an isRecordSynced flag, and the
 * queries split rows into synced and unsynced sets, returning unsynced rows oldest first. Error
 * rows are written one at a time with insertError and read back in batches with getPendingEntries.
 */
package com.ellavia.locationtracker.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ellavia.locationtracker.location.model.RoomLocationEntry
import com.ellavia.locationtracker.location.model.RoomLocationErrorEntry
import kotlinx.coroutines.flow.Flow

/**
 * The location and location_error tables, as LocationDao_Impl runs them.
 */
@Dao
interface LocationDao {

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: RoomLocationEntry)

    @Query("SELECT * FROM location WHERE tripId = :tripId ORDER BY timeStamp ASC")
    fun observeLocations(tripId: String): Flow<List<RoomLocationEntry>>

    /**
     * Despite the List return type, LIMIT 1 yields at most one row: the trip's newest synced
     * entry, or an empty list.
     */
    @Query("SELECT * FROM location WHERE tripId = :tripId AND isRecordSynced = 1 ORDER BY timeStamp DESC LIMIT 1")
    suspend fun getLocationsByTripId(tripId: String): List<RoomLocationEntry>

    @Query("SELECT * FROM location WHERE tripId = :tripId AND isRecordSynced = 0 ORDER BY timeStamp ASC")
    suspend fun getUnsyncedLocations(tripId: String): List<RoomLocationEntry>

    /**
     * Only reads: it returns up to limit of the trip's oldest unsynced rows and leaves their flag
     * unchanged. For example, limit 50 with 120 pending rows returns the first 50.
     */
    @Query("SELECT * FROM location WHERE tripId = :tripId AND isRecordSynced = 0 ORDER BY timeStamp ASC LIMIT :limit")
    suspend fun updateSyncStatus(limit: Int, tripId: String): List<RoomLocationEntry>

    @Query("DELETE from location")
    suspend fun deleteAll()

    /**
     * Returns at most 50 error rows with sync 0, newest first.
     */
    @Query("SELECT * FROM location_error WHERE sync = 0 ORDER BY timeStamp DESC LIMIT 50")
    fun getPendingEntries(): ArrayList<RoomLocationErrorEntry>

    @Delete
    suspend fun deleteEntries(entries: ArrayList<RoomLocationErrorEntry>)

    /**
     * Not suspend, so it runs on the calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entries: ArrayList<RoomLocationEntry>)

    /**
     * Deletes the trip's rows whose isRecordSynced equals synced. Room stores the Boolean as 1 or
     * 0, so synced = true removes the already-synced rows.
     */
    @Query("DELETE from location WHERE tripId = :tripId AND isRecordSynced = :synced")
    suspend fun updateSyncFlag(tripId: String, synced: Boolean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertError(entry: RoomLocationErrorEntry)

    /**
     * Reads the location table, not location_error. It emits the trip's unsynced rows oldest first
     * and re-emits after each change to location.
     */
    @Query("SELECT * FROM location WHERE tripId = :tripId AND isRecordSynced = 0 ORDER BY timeStamp ASC")
    fun observeErrors(tripId: String): Flow<List<RoomLocationEntry>>

    /**
     * The trip's newest row, or null when the trip has no rows.
     */
    @Query("SELECT * FROM location WHERE tripId = :tripId ORDER BY timeStamp DESC LIMIT 1")
    suspend fun getLocationEntry(tripId: String): RoomLocationEntry?
}
