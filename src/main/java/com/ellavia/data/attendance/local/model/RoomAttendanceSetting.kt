/*
 * Room entity for the attendance_setting table, one row per setting keyed by id. AttendanceDao has
 * no query on this table.
 */
package com.ellavia.data.attendance.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "attendance_setting")
data class RoomAttendanceSetting(
    @PrimaryKey @ColumnInfo("id")
    val id: Int,
    val controlType: String?,
    val isActive: Boolean,
    val multipleUpdate: Boolean,
    val settingId: Int,
    val generalSettingId: Int,
    val settingName: String?,
    val status: String?
)
