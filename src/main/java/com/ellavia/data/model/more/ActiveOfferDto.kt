/*
 * Holds one offer record as decoded from JSON, where every field is optional, and converts it into
 * the domain ActiveOffer with a non-null fallback for each field.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.ActiveOffer
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a key absent from the payload decodes as null instead of
 * needing a value; the JSON names match the property names one to one.
 */
data class ActiveOfferDto(
    @Json(name = "columnFirst")
    val columnFirst: String? = null,
    @Json(name = "columnFive")
    val columnFive: String? = null,
    @Json(name = "columnFour")
    val columnFour: String? = null,
    @Json(name = "columnSecond")
    val columnSecond: String? = null,
    @Json(name = "columnThird")
    val columnThird: String? = null,
    @Json(name = "heading")
    val heading: String? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "offerActive")
    val offerActive: Boolean? = null,
    @Json(name = "offerDescription")
    val offerDescription: String? = null,
    @Json(name = "offerId")
    val offerId: Int? = null,
    @Json(name = "remarks")
    val remarks: String? = null,
    @Json(name = "substituteHeading")
    val substituteHeading: String? = null,
    @Json(name = "uploadFileName")
    val uploadFileName: String? = null,
    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String? = null,
    @Json(name = "virtualFilePath")
    val virtualFilePath: String? = null
) : BaseDto<ActiveOffer> {
    /**
     * Text fields fall back to an empty string, both flags to false and offerId to 0; for example
     * a payload holding only offerId 5 yields offerId 5, both flags false and all text empty.
     */
    override fun toDomainModel(): ActiveOffer {
        return ActiveOffer(
            columnFirst = columnFirst.orEmpty(),
            columnFive = columnFive.orEmpty(),
            columnFour = columnFour.orEmpty(),
            columnSecond = columnSecond.orEmpty(),
            columnThird = columnThird.orEmpty(),
            heading = heading.orEmpty(),
            isActive = isActive ?: false,
            offerActive = offerActive ?: false,
            offerDescription = offerDescription.orEmpty(),
            offerId = offerId ?: 0,
            remarks = remarks.orEmpty(),
            substituteHeading = substituteHeading.orEmpty(),
            uploadFileName = uploadFileName.orEmpty(),
            uploadedFilePath = uploadedFilePath.orEmpty(),
            virtualFilePath = virtualFilePath.orEmpty()
        )
    }
}
