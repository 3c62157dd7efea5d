package com.ellavia.data.model.tasks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Post Image Entity
 */
@JsonClass(generateAdapter = true)
data class ImageDto(
    @Json(name = "compressImagePath")
    val compressImagePath: String = "",
    @Json(name = "imageId")
    val imageId: Int = 0,
    @Json(name = "imagePath")
    val path: String = "",
    @Json(name = "activeStatus")
    val activeStatus: Boolean = true
)
