/*
 * Holds one attachment for Moshi; JSON key attachmentId fills imageId, and any key absent from the
 * JSON takes the default shown.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentDto(
    @Json(name = "attachmentId") val imageId: Int = 0,
    @Json(name = "uploadedFileName") val uploadedFileName: String = "",
    @Json(name = "uploadedFilePath") val uploadedFilePath: String = "",
    @Json(name = "activeStatus") val activeStatus: Boolean = true
)
