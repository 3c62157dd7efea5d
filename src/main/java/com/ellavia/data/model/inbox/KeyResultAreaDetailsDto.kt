package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.KeyResultAreaDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its field null rather
 * than failing the parse.
 */
@JsonClass(generateAdapter = true)
data class KeyResultAreaDetailsDto(
    @Json(name = "enableNoOfKeyResultArea") val enableNoOfKeyResultArea: Boolean? = null,
    @Json(name = "enableSingleKeyResultAreaWeightage") val enableSingleKeyResultAreaWeightage: Int? = null,
    @Json(name = "enableTotalKeyResultAreaWeightage") val enableTotalKeyResultAreaWeightage: Boolean? = null,
    @Json(name = "maxSingleKeyResultAreaWeightage") val maxSingleKeyResultAreaWeightage: Int? = null,
    @Json(name = "minNoOfKeyResultArea") val minNoOfKeyResultArea: Int? = null,
    @Json(name = "minSingleKeyResultAreaWeightage") val minSingleKeyResultAreaWeightage: Int? = null,
    @Json(name = "noOfKeyResultArea") val noOfKeyResultArea: Int? = null,
    @Json(name = "totalKeyResultAreaWeightage") val totalKeyResultAreaWeightage: Int? = null,
) : BaseDto<KeyResultAreaDetails> {
    /**
     * Booleans fall back to false and Ints to 0. For example, a payload without
     * minNoOfKeyResultArea yields minNoOfKeyResultArea = 0 in the domain model.
     */
    override fun toDomainModel(): KeyResultAreaDetails {
        return KeyResultAreaDetails(
            enableNoOfKeyResultArea = enableNoOfKeyResultArea ?: false,
            enableSingleKeyResultAreaWeightage = enableSingleKeyResultAreaWeightage ?: 0,
            enableTotalKeyResultAreaWeightage = enableTotalKeyResultAreaWeightage ?: false,
            maxSingleKeyResultAreaWeightage = maxSingleKeyResultAreaWeightage ?: 0,
            minNoOfKeyResultArea = minNoOfKeyResultArea ?: 0,
            minSingleKeyResultAreaWeightage = minSingleKeyResultAreaWeightage ?: 0,
            noOfKeyResultArea = noOfKeyResultArea ?: 0,
            totalKeyResultAreaWeightage = totalKeyResultAreaWeightage ?: 0,
        )
    }
}
