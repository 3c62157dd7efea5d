/*
 * Holds an image's file path, file name and virtual path as read from JSON, each nullable with a
 * null default, and maps them to an ImagePathResponse.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.ImagePathResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImagePathResponseDto(
    @Json(name = "filePath")
    val filePath: String? = null,
    @Json(name = "fileName")
    val fileName: String? = null,
    @Json(name = "virtualFilePath")
    val virtualFilePath: String? = null
) : BaseDto<ImagePathResponse> {
    /**
     * A missing or null value becomes an empty string, so the domain model never receives null
     * here.
     */
    override fun toDomainModel(): ImagePathResponse {
        return ImagePathResponse(
            filePath = filePath.orEmpty(),
            fileName = fileName.orEmpty(),
            virtualFilePath = virtualFilePath.orEmpty()
        )
    }
}
