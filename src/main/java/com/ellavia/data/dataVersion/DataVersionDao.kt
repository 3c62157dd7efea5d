/*
 * Declares the Room operations on version_details_table: single and batch updates, a lookup by
 * processId, a bulk insert that replaces on conflict, a read of every row and a delete of all
 * rows. Each is a suspend function, so callers need a coroutine.
 */
package com.ellavia.data.dataVersion

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DataVersionDao {

    @Update
    suspend fun updateVersion(data: VersionDetails)

    @Query("SELECT * FROM version_details_table WHERE processId = :processId")
    suspend fun getVersionByProcessId(processId: Int): VersionDetails?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllVersion(entities: List<VersionDetails>)

    @Query("SELECT * FROM version_details_table")
    suspend fun getAllVersion(): List<VersionDetails>

    @Query("DELETE FROM version_details_table")
    suspend fun deleteAll()

    @Update
    suspend fun updateAllVersion(entities: List<VersionDetails>)
}
