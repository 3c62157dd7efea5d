/*
 * Room row for mood settings; UserDao treats only the newest inserted row as current.
 */
package com.ellavia.data.user.local.model

import androidx.room.Entity

@Entity
data class RoomMoodSettings(
    val id: Int,
    val settingId: Int,
    val enabled: Boolean,
    val frequency: Int,
    val weekDay: Int,
    val time: String,
    val anonymous: Boolean,
    val lastShowTime: Long
) {
    companion object
}
