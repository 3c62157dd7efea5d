package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.CustomRatingFilter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable and defaults to null, so a missing or null JSON key still parses. Nulls
 * are replaced only when mapping to the domain model.
 */
@JsonClass(generateAdapter = true)
data class CustomRatingFilterDto(
    @Json(name = "customCodename")
    val customCodename: String? = null,
    @Json(name = "customRatingCodeId")
    val customRatingCodeId: Int? = null,
    @Json(name = "customRatingFormulaDetails")
    val customRatingFormulaDetails: List<CustomRatingFormulaDetailDto>? = null,
    @Json(name = "isActive")
    val isActive: Int? = null
) : BaseDto<CustomRatingFilter> {
    /**
     * Absent values become an empty string, 0 or an empty list, so the domain model never holds
     * null.
     */
    override fun toDomainModel(): CustomRatingFilter = CustomRatingFilter(
        customCodename = customCodename.orEmpty(),
        customRatingCodeId = customRatingCodeId ?: 0,
        customRatingFormulaDetails = customRatingFormulaDetails?.map { it.toDomainModel() }
            .orEmpty(),
        isActive = isActive ?: 0
    )
}
