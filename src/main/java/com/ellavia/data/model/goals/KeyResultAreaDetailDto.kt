/*
 * Holds one key result area template as read from JSON, with every field optional, and converts it
 * to the domain KeyResultAreaDetailTemplate by replacing each missing value with zero, an empty
 * string or an empty list.
 */
package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.KeyResultAreaDetailTemplate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this annotation with KeyResultAreaDetailDtoJsonAdapter, which fills these properties
 * by their JSON names.
 */
@JsonClass(generateAdapter = true)
data class KeyResultAreaDetailDto(
    @Json(name = "goalTemplateId") val goalTemplateId: Int? = null,
    @Json(name = "groupId") val groupId: Int? = null,
    @Json(name = "keyPerformanceIndicatorDetails") val keyPerformanceIndicatorDetails: List<KeyPerformanceIndicatorDetailDto>? = null,
    @Json(name = "templateKeyResultAreaId") val templateKeyResultAreaId: Int? = null,
    @Json(name = "templateKeyResultAreaName") val templateKeyResultAreaName: String? = null,
    @Json(name = "templateKeyResultAreaWeightage") val templateKeyResultAreaWeightage: Int? = null
): BaseDto<KeyResultAreaDetailTemplate> {

    override fun toDomainModel(): KeyResultAreaDetailTemplate {
        return KeyResultAreaDetailTemplate(
            goalTemplateId = goalTemplateId ?: 0,
            groupId = groupId ?: 0,
            kpiDetailTemplates = keyPerformanceIndicatorDetails?.map { keyPerformanceIndicatorDetail -> keyPerformanceIndicatorDetail.toDomainModel() } ?: emptyList(),
            templateKeyResultAreaId = templateKeyResultAreaId ?: 0,
            templateKeyResultAreaName = templateKeyResultAreaName ?: "",
            templateKeyResultAreaWeightage = templateKeyResultAreaWeightage ?: 0
        )
    }
}
