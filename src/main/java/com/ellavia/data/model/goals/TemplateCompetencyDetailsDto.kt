package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.TemplateCompetencyDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateCompetencyDetailsDto(
    @Json(name = "competencyName")
    val competencyName: String? = null,
    @Json(name = "competencyWeightage")
    val competencyWeightage: Int? = null,
    @Json(name = "customRatingCodeId")
    val customRatingCodeId: Int? = null,
    @Json(name = "ratingType")
    val ratingType: String? = null,
    @Json(name = "templateCompetencyId")
    val templateCompetencyId: Int? = null
) : BaseDto<TemplateCompetencyDetails> {

    /**
     * The result never holds nulls. Missing or null strings become empty, and missing or null
     * numbers become 0. For example, a body of {} maps to an empty name and rating type, a
     * weightage of 0 and ids of 0.
     */
    override fun toDomainModel(): TemplateCompetencyDetails {
        return TemplateCompetencyDetails(
            competencyName = competencyName.orEmpty(),
            competencyWeightage = competencyWeightage ?: 0,
            customRatingCodeId = customRatingCodeId ?: 0,
            ratingType = ratingType.orEmpty(),
            templateCompetencyId = templateCompetencyId ?: 0
        )
    }
}
