/*
 * Carries four nullable strings naming an image's stored file, original file, folder and resized
 * file, as read from JSON, and maps them to an ImageResponse.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.ImageResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResponseDto(
    @Json(name = "fileDbName")
    val fileDbName: String? = null,
    @Json(name = "fileName")
    val fileName: String? = null,
    @Json(name= "folderName")
    val folderName: String? = null,
    @Json(name="resizedImageDbFileName")
    val resizedImageDbFileName: String? = null
): BaseDto<ImageResponse> {
    /**
     * Null values become empty strings, so any key missing from the JSON reaches the domain as "".
     */
    override fun toDomainModel(): ImageResponse {
        return ImageResponse(
            fileDbName = fileDbName.orEmpty(),
            fileName = fileName.orEmpty(),
            folderName = folderName.orEmpty(),
            resizedImageDbFileName = resizedImageDbFileName.orEmpty()
        )
    }
}
