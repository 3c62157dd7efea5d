/*
 * Room entity for one queued attendance request, keyed by uuid. The location is flattened into
 * nullable columns and the punch time is stored as epoch millis. The extension function rebuilds
 * the domain UserLocation from a row.
 */
package com.ellavia.data.attendance.local.model

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ellavia.domain.model.UserLocation
import org.joda.time.DateTime

@Entity(tableName = "attendance_request")
data class RoomAttendanceRequest(
    @PrimaryKey @ColumnInfo(name = "uuid")
    val uuid: String,
    @ColumnInfo(name="latitude")
    val latitude: Double?,
    @ColumnInfo(name = "longitude")
    val longitude: Double?,
    @ColumnInfo(name = "accuracy")
    val accuracy: Float?,
    @ColumnInfo(name = "locationTime")
    val locationTime: Long?,
    @ColumnInfo(name = "punchTime")
    val punchTime: Long,
    @ColumnInfo(name = "remarks")
    val remarks: String,
    @ColumnInfo(name = "firstDocument")
    val firstDocument: String?,
    @ColumnInfo(name = "secondDocument")
    val secondDocument: String?
)

/**
 * A Location is rebuilt only when both latitude and longitude are non-null. A row with a latitude
 * but a null longitude produces a UserLocation without a location.
 */
fun RoomAttendanceRequest.toUserLocation(): UserLocation {
    return if (latitude != null && longitude != null) {
        val location = Location("").apply {
            this.latitude = this@toUserLocation.latitude
            longitude = this@toUserLocation.longitude
            // Missing accuracy or locationTime fall back to 0. For example, a row with latitude
            // 10.0, longitude 20.0 and accuracy null yields a Location with accuracy 0F.
            accuracy = this@toUserLocation.accuracy ?: 0F
            time = this@toUserLocation.locationTime ?: 0L
        }
        // DateTime() supplies the device's default time zone and withMillis swaps in only the
        // instant. A stored punchTime of 0 therefore becomes the epoch shown in local time.
        UserLocation(location, DateTime().withMillis(punchTime))
    } else
        UserLocation(dateTime = DateTime().withMillis(punchTime))
}
