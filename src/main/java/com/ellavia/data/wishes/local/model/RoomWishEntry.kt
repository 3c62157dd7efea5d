/*
 * Room row stored in wishes_table, keyed by a string id and holding an integer status.
 */
package com.ellavia.data.wishes.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wishes_table")
data class RoomWishEntry(
    @PrimaryKey
    public val id: String,
    public val status:Int
) {
    companion object
}
