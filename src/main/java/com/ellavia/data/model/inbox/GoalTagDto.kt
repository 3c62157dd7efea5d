package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.GoalTag
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalTagDto(
    @Json(name = "bankTagDetails")
    val bankTagDetails: Any? = null,
    @Json(name = "keyResultAreaDetails")
    val keyResultAreaDetails: List<TagKeyResultAreaDetailsDto>? = null,
    @Json(name = "competencyDetails")
    val competencyDetails: List<TagCompetencyDetailDto>? = null
) : BaseDto<GoalTag> {
    override fun toDomainModel(): GoalTag {
        // Nulls never reach the domain model: a missing bank tag becomes an empty string and
        // missing lists become empty lists.
        return GoalTag(
            bankTagDetails ?: "",
            keyResultAreaDetails?.map { it.toDomainModel() } ?: emptyList(),
            competencyDetails?.map { it.toDomainModel() } ?: emptyList()
        )
    }
}
