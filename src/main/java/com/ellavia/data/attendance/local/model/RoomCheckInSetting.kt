/*
 * Room entity for the check_in_settings table, copying CheckInSetting field by field plus an id.
 * RoomAttendanceDataSource always writes id 1 and AttendanceDao reads the table as a single
 * nullable row, so it serves as one cached setting.
 */
package com.ellavia.data.attendance.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "check_in_settings")
data class RoomCheckInSetting(
    @PrimaryKey @ColumnInfo("id")
    val id: Int,
    val allowGeoFencing: Boolean,
    val attendancePolicyId: Int,
    val checkInOutPolicyId: Int,
    val enableMobileCheckIn: Boolean,
    val enableWebCheckIn: Boolean,
    val geoFencingLocationRadius: Double,
    val isLocationRequired: Boolean,
    val isPhotoRequired: Boolean,
    val lastLogOnPunch: String,
    val numberOfPhotos: Int,
    val punchSource: String,
    val restrictOnlyTempLocationApproval: Boolean,
    val specificLocationApprovalDays: Int,
    val isPhotoFacialRequired: Int,
    val allowGeoFencingLiveTracking: Int
)
