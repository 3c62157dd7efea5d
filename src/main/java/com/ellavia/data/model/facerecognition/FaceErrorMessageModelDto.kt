/*
 * Holds one face image's status as read from JSON, with every field optional, and converts it to
 * the domain FaceErrorMessageModel.
 */
package com.ellavia.data.model.facerecognition

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.facerecognition.FaceErrorMessageModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaceErrorMessageModelDto(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "path")
    val path: String? = null,
    @Json(name = "status")
    val status: Boolean? = null,
    @Json(name = "errorMessage")
    val errorMessage: String? = null
) : BaseDto<FaceErrorMessageModel> {
    override fun toDomainModel(): FaceErrorMessageModel {
        // A null path or errorMessage becomes an empty string and a null status becomes false, so
        // those domain fields get non-null values.
        return FaceErrorMessageModel(
            name.toString(),
            path.orEmpty(),
            status ?: false,
            errorMessage.orEmpty()
        )
    }

}
