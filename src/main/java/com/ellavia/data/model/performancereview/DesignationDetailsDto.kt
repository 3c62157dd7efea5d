/*
 * Holds a designation's JSON fields, all nullable with null defaults, and maps them to the
 * DesignationDetails domain model.
 */
package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performancereview.DesignationDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Requests a Moshi adapter for this class. Because every property defaults to null, any subset of
 * keys, including none, still yields an instance.
 */
@JsonClass(generateAdapter = true)
data class DesignationDetailsDto(
    @Json(name = "activeStatus")
    val activeStatus: String? = null,
    @Json(name = "designationCode")
    val designationCode: String? = null,
    @Json(name = "designationMaxExperience")
    val designationMaxExperience: Double? = null,
    @Json(name = "designationMaxSalary")
    val designationMaxSalary: Double? = null,
    @Json(name = "designationMinExperience")
    val designationMinExperience: Double? = null,
    @Json(name = "designationMinSalary")
    val designationMinSalary: Double? = null,
    @Json(name = "designationName")
    val designationName: String? = null,
    @Json(name = "hazardousStatus")
    val hazardousStatus: Boolean? = null
) : BaseDto<DesignationDetails> {
    /**
     * Replaces each null with an empty string, 0.0 or false. The domain model therefore cannot
     * tell a missing value from a real blank or zero; for example, an absent designationMinSalary
     * becomes 0.0.
     */
    override fun toDomainModel() = DesignationDetails(
        activeStatus = activeStatus ?: "",
        designationCode = designationCode ?: "",
        designationMaxExperience = designationMaxExperience ?: 0.0,
        designationMaxSalary = designationMaxSalary ?: 0.0,
        designationMinExperience = designationMinExperience ?: 0.0,
        designationMinSalary = designationMinSalary ?: 0.0,
        designationName = designationName ?: "",
        hazardousStatus = hazardousStatus ?: false
    )
}
