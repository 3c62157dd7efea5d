/*
 * Holds a shift's id, code and name, its start and end times, and the actual in and out times as
 * read from JSON. Every property is nullable with a null default, and generateAdapter has Moshi
 * use ShiftActualTimeDetailsDtoJsonAdapter.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftActualTimeDetailsDto(
    @Json(name = "actualTimeIn")
    val actualTimeIn: String? = null,
    @Json(name = "actualTimeout")
    val actualTimeout: String? = null,
    @Json(name = "shiftCode")
    val shiftCode: String? = null,
    @Json(name = "shiftEndTime")
    val shiftEndTime: String? = null,
    @Json(name = "shiftId")
    val shiftId: Int? = null,
    @Json(name = "shiftName")
    val shiftName: String? = null,
    @Json(name = "shiftStartTime")
    val shiftStartTime: String? = null
)
