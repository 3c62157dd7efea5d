/*
 * Holds a competency tag as parsed from JSON and maps it to the TagCompetencyDetail domain model,
 * turning a missing id into 0 and a missing tag or name into an empty string.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.TagCompetencyDetail
import com.squareup.moshi.Json

data class TagCompetencyDetailDto(
    @Json(name = "competencyId") val competencyId: Int? = null,
    @Json(name = "competencyTag") val competencyTag: String? = null,
    @Json(name = "competencyName") val competencyName: String? = null,
) : BaseDto<TagCompetencyDetail> {

    override fun toDomainModel() = TagCompetencyDetail(
        competencyId = competencyId ?: 0,
        competencyTag = competencyTag.orEmpty(),
        competencyName = competencyName.orEmpty()
    )
}
