/*
 * Holds one punch record as it arrives in JSON, with every property nullable, and turns it into
 * the RawPunch domain model by replacing each absent value with a fixed fallback.
 * RawPunchDtoJsonAdapter reads and writes it.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.RawPunch
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.util.Date

/**
 * Every property defaults to null, so a key left out of the JSON and a key sent as null give the
 * same DTO.
 */
@JsonClass(generateAdapter = true)
data class RawPunchDto(
    @Json(name = "employeeId") val employeeId: Int? = null,
    @Json(name = "imageVirtualPathOne") val imageVirtualPathOne: String? = null,
    @Json(name = "imageVirtualPathTwo") val imageVirtualPathTwo: String? = null,
    @Json(name = "punchDateTime") val punchDateTime: Date? = null,
    @Json(name = "punchLocation") val punchLocation: String? = null,
    @Json(name = "punchSource") val punchSource: String? = null,
    @Json(name = "punchSourceCode") val punchSourceCode: String? = null,
    @Json(name = "thumbnailPhotoOne") val thumbnailPhotoOne: String? = null,
    @Json(name = "thumbnailPhotoTwo") val thumbnailPhotoTwo: String? = null,
    @Json(name = "uploadedPhotoOne") val uploadedPhotoOne: String? = null,
    @Json(name = "uploadedPhotoTwo") val uploadedPhotoTwo: String? = null,
) : BaseDto<RawPunch> {
    /**
     * Falls back to 0 for employeeId and an empty string for each text field; a missing
     * punchDateTime becomes DateTime(), which stamps the punch with the moment of mapping.
     */
    override fun toDomainModel(): RawPunch {
        return RawPunch(
            employeeId = employeeId ?: 0,
            punchDateTime = punchDateTime?.toDateTime() ?: DateTime(),
            punchSource = punchSource ?: "",
            punchLocation = punchLocation ?: "",
            uploadedPhotoOne = uploadedPhotoOne ?: "",
            thumbnailPhotoOne = thumbnailPhotoOne ?: "",
            imageVirtualPathOne = imageVirtualPathOne ?: "",
            uploadedPhotoTwo = uploadedPhotoTwo ?: "",
            thumbnailPhotoTwo = thumbnailPhotoTwo ?: "",
            imageVirtualPathTwo = imageVirtualPathTwo ?: "",
            punchSourceCode = punchSourceCode ?: ""
        )
    }

}
