/*
 * Holds one recommended goal template as parsed from JSON, with designation ids and names each
 * kept as a single string, and converts it to a non-null GoalRecommendedTemplate.
 */
package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.GoalRecommendedTemplate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalRecommendedTemplateDto(
    @Json(name = "designationIds")
    val designationIds: String? = null,

    @Json(name = "designationNames")
    val designationNames: String? = null,

    @Json(name = "goalTemplateId")
    val goalTemplateId: Int? = null,

    @Json(name = "goalTemplateName")
    val goalTemplateName: String? = null,

    @Json(name = "isActive")
    val isActive: Boolean? = null
) : BaseDto<GoalRecommendedTemplate> {
    /**
     * A missing id becomes 0, missing text becomes empty, and only an explicit true marks the
     * template active.
     */
    override fun toDomainModel() = GoalRecommendedTemplate(
        goalTemplateId = goalTemplateId ?: 0,
        goalTemplateName = goalTemplateName.orEmpty(),
        designationIds = designationIds.orEmpty(),
        designationNames = designationNames.orEmpty(),
        isActive = isActive == true,
    )
}
