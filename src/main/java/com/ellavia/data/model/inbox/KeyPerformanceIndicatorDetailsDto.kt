package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.KeyPerformanceIndicatorDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with KeyPerformanceIndicatorDetailsDtoJsonAdapter, whose
 * fromJson falls back on these null defaults for any key the JSON leaves out.
 */
@JsonClass(generateAdapter = true)
data class KeyPerformanceIndicatorDetailsDto(

    @Json(name = "enableNoOfKeyPerformance")
    val enableNoOfKeyPerformance: Boolean? = null,

    @Json(name = "enableSingleKeyPerformanceWeightage")
    val enableSingleKeyPerformanceWeightage: Int? = null,

    @Json(name = "enableTotalKeyPerformanceWeightage")
    val enableTotalKeyPerformanceWeightage: Int? = null,

    @Json(name = "isUnitOfMeasurementAndTargetMandatory")
    val isUnitOfMeasurementAndTargetMandatory: Boolean? = null,

    @Json(name = "maxSingleKeyPerformanceWeightage")
    val maxSingleKeyPerformanceWeightage: Int? = null,

    @Json(name = "minNoOfKeyPerformance")
    val minNoOfKeyPerformance: Int? = null,

    @Json(name = "minSingleKeyPerformanceWeightage")
    val minSingleKeyPerformanceWeightage: Int? = null,

    @Json(name = "noOfKeyPerformance")
    val noOfKeyPerformance: Int? = null,

    @Json(name = "totalKeyPerformanceWeightageWithinKeyResultArea")
    val totalKeyPerformanceWeightageWithinKeyResultArea: Int? = null,
): BaseDto<KeyPerformanceIndicatorDetails>{

    /**
     * Missing keys and explicit nulls both collapse to the same defaults, so downstream code
     * cannot tell a missing count from a real 0. For example, JSON holding only
     * noOfKeyPerformance: 5 yields noOfKeyPerformance 5, with every other value 0 or false.
     */
    override fun toDomainModel(): KeyPerformanceIndicatorDetails = KeyPerformanceIndicatorDetails(
        enableNoOfKeyPerformance = enableNoOfKeyPerformance ?: false,
        enableSingleKeyPerformanceWeightage = enableSingleKeyPerformanceWeightage ?: 0,
        enableTotalKeyPerformanceWeightage = enableTotalKeyPerformanceWeightage ?: 0,
        isUnitOfMeasurementAndTargetMandatory = isUnitOfMeasurementAndTargetMandatory ?: false,
        maxSingleKeyPerformanceWeightage = maxSingleKeyPerformanceWeightage ?: 0,
        minNoOfKeyPerformance = minNoOfKeyPerformance ?: 0,
        minSingleKeyPerformanceWeightage = minSingleKeyPerformanceWeightage ?: 0,
        noOfKeyPerformance = noOfKeyPerformance ?: 0,
        totalKeyPerformanceWeightageWithinKeyResultArea = totalKeyPerformanceWeightageWithinKeyResultArea ?: 0
    )

}
