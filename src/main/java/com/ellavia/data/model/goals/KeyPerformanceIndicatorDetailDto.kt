package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.KpiDetailTemplate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyPerformanceIndicatorDetailDto(
    @Json(name = "customRatingCodeId")
    val customRatingCodeId: Int? = null,
    @Json(name = "keyPerformanceTarget")
    val keyPerformanceTarget: Int? = null,
    @Json(name = "keyPerformanceWeightage")
    val keyPerformanceWeightage: Int? = null,
    @Json(name = "keyResultAreaId")
    val keyResultAreaId: Int? = null,
    @Json(name = "ratingType")
    val ratingType: String? = null,
    @Json(name = "templateKeyPerformanceId")
    val templateKeyPerformanceId: Int? = null,
    @Json(name = "templateKeyPerformanceName")
    val templateKeyPerformanceName: String? = null,
    @Json(name = "unitOfMeasurementId")
    val unitOfMeasurementId: Int? = null,
    @Json(name = "unitOfMeasurementName")
    val unitOfMeasurementName: String? = null
) : BaseDto<KpiDetailTemplate> {
    /**
     * Replaces each null with 0 for numbers and an empty string for text, so afterwards a missing
     * id looks the same as an id of 0. For example, a DTO with only keyPerformanceTarget = 5 maps
     * to a template with target 5, every other number 0 and every string empty.
     */
    override fun toDomainModel(): KpiDetailTemplate {
        return KpiDetailTemplate(
            customRatingCodeId = customRatingCodeId?:0,
            keyPerformanceTarget = keyPerformanceTarget?:0,
            keyPerformanceWeightage = keyPerformanceWeightage?:0,
            keyResultAreaId = keyResultAreaId?:0,
            ratingType = ratingType?:"",
            templateKeyPerformanceId = templateKeyPerformanceId?:0,
            templateKeyPerformanceName = templateKeyPerformanceName?:"",
            unitOfMeasurementId = unitOfMeasurementId?:0,
            unitOfMeasurementName = unitOfMeasurementName?:""
        )
    }
}
