/*
 * Holds one work-experience entry read from JSON, in which every field may be missing or null, and
 * converts it to an ExperienceInfo.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.ExperienceInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExperienceInfoDto(
    @Json(name = "experienceId")
    val experienceId: Int? = null,

    @Json(name = "companyName")
    val companyName: String? = null,

    @Json(name = "numberOfMonths")
    val numberOfMonths: Int? = null,

    @Json(name = "designation")
    val designation: String? = null,

    @Json(name = "fromDate")
    val fromDate: String? = null,

    @Json(name = "toDate")
    val toDate: String? = null,

    @Json(name = "jobDescription")
    val jobDescription: String? = null
) : BaseDto<ExperienceInfo> {
    /**
     * Null numbers become 0 and null text becomes an empty string. numberOfMonths is passed last,
     * after jobDescription, not in its DTO position.
     */
    override fun toDomainModel(): ExperienceInfo = ExperienceInfo(
        experienceId ?: 0,
        companyName ?: "",
        designation ?: "",
        fromDate ?: "",
        toDate ?: "",
        jobDescription ?: "",
        numberOfMonths ?: 0
    )
}
