/*
 * Describes a face-recognition validation reply with a non-null message, an optional success flag
 * and code, and a per-image upload status list, and maps it to ValidationResponseFaceRecognition.
 */
package com.ellavia.data.model.facerecognition

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.facerecognition.ValidationResponseFaceRecognition
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationResponseArDto(
    @Json(name = "message")
    val message: String,
    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "messageCode")
    val messageCode: String? = null,
    @Json(name = "imageUploadStatus")
    val imageUploadStatus: List<FaceErrorMessageModelDto>? = null

) : BaseDto<ValidationResponseFaceRecognition> {
    override fun toDomainModel(): ValidationResponseFaceRecognition {
        return ValidationResponseFaceRecognition(
            message,
            success ?: false, messageCode.orEmpty(),
            imageUploadStatus?.map { it.toDomainModel() } ?: emptyList()
        )
    }
}
