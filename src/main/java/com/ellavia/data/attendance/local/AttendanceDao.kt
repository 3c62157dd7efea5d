/*
 * Room DAO for the attendance tables. It reads queued attendance requests and the stored check-in
 * setting, inserts both with ABORT on a primary-key clash, and deletes requests one at a time by
 * uuid or by whole table. clearAllTables empties three tables in one transaction.
 */
package com.ellavia.data.attendance.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ellavia.data.attendance.local.model.RoomAttendanceRequest
import com.ellavia.data.attendance.local.model.RoomCheckInSetting

@Dao
interface AttendanceDao {

    /**
     * Returns at most limit rows. There is no ORDER BY, so SQLite decides which rows come back and
     * in what order.
     */
    @Query("SELECT * FROM attendance_request LIMIT :limit")
    suspend fun getAttendanceRequests(limit: Int): List<RoomAttendanceRequest>

    /**
     * Returns null when the table is empty. RoomAttendanceDataSource writes this table with id 1
     * only, so at most one row is expected.
     */
    @Query("SELECT * FROM check_in_settings")
    suspend fun getCheckInSettings(): RoomCheckInSetting?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAttendanceRequest(attendanceRequest: RoomAttendanceRequest)

    /**
     * Because the strategy is ABORT, inserting a second row with the same id throws a constraint
     * error rather than replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertCheckInSetting(setting: RoomCheckInSetting)

    @Query("DELETE FROM attendance_request WHERE uuid = :uuid")
    suspend fun deleteAttendanceRequestByUuid(uuid: String)

    @Query("DELETE FROM attendance_request")
    suspend fun deleteAttendanceRequests()

    @Query("DELETE FROM check_in_settings")
    suspend fun deleteCheckInSettings()

    @Query("DELETE FROM attendance_logs")
    suspend fun deleteAttendanceLogs()

    /**
     * The three deletes commit together. If one fails, none of the tables is left half-cleared.
     */
    @Transaction
    suspend fun clearAllTables() {
        deleteAttendanceRequests()
        deleteCheckInSettings()
        deleteAttendanceLogs()
    }

    /**
     * Clears only attendance_request, the same as deleteAttendanceRequests.
     */
    @Query("DELETE FROM attendance_request")
    suspend fun deleteAll()

}
