/*
 * Holds one location error record for a trip; Moshi codegen maps its four required strings from
 * the capitalised JSON keys.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationErrorItem(
    @Json(name = "TripId")
    val tripId: String,
    @Json(name = "ErrorId")
    val error: String,
    @Json(name = "ErrorDescription")
    val errorDesc: String,
    @Json(name = "TimeStamp")
    val timeStamp: String
)
