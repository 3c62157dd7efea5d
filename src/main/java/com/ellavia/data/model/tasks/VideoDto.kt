/*
 * Holds one video entry; absent keys fall back to empty strings, zero or true, and path maps from
 * videoPath.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoDto(
    @Json(name = "videoSnapshotPath")
    val videoSnapshotPath: String = "",
    @Json(name = "videoId")
    val videoId: Int = 0,
    @Json(name = "videoPath")
    val path: String = "",
    @Json(name = "activeStatus")
    val activeStatus: Boolean = true,
)
