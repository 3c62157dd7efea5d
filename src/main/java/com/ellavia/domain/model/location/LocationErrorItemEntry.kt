/*
 * Records one location error for a trip, unsynced by default.
 */
package com.ellavia.domain.model.location

data class LocationErrorItemEntry(
    val id: Long = 0,
    val tripId: String,
    val timeStamp: Long,
    val error: String,
    val errorDesc: String,
    val sync: Boolean = false
)
