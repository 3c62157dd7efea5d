/*
 * Maps the face-verification JSON, whose messageModel key fills validationResponse, and converts
 * it to FaceVerifyMessageModel.
 */
package com.ellavia.data.model.facerecognition

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.ValidationResponseDto
import com.ellavia.domain.facerecognition.FaceVerifyMessageModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaceVerifyMessageModelDTO(
    @Json(name = "messageModel")
    val validationResponse: ValidationResponseDto? = null,
    @Json(name = "facialVerificationToken")
    val facialVerificationToken: String? = null,
) : BaseDto<FaceVerifyMessageModel> {
    override fun toDomainModel(): FaceVerifyMessageModel {
        // A missing validation response stays null in the domain model, while a missing token
        // becomes an empty string.
        return FaceVerifyMessageModel(
            validationResponse?.toDomainModel(),
            facialVerificationToken.orEmpty()
        )
    }
}
