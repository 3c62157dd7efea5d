/*
 * Room row holding stored sign-in details; UserDao reads only its newest row.
 */
package com.ellavia.data.user.local.model

import androidx.room.Entity

@Entity
data class RoomCredentials(
    val userName: String,
    val password: String,
    val domain: String,
    val userType: Int
) {
    companion object
}
