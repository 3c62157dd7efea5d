/*
 * Holds one competency entry read from JSON, with every field optional, and turns it into a
 * CompetencyDetails domain object.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.CompetencyDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetencyDetailsDto(
    @Json(name = "isActive") val isActive: Boolean? = null,
    @Json(name = "competencyId") val competencyId: Int? = null,
    @Json(name = "competencyTag") val competencyTag: String? = null,
    @Json(name = "competencyName") val competencyName: String? = null
) : BaseDto<CompetencyDetails> {
    /**
     * A missing or null field becomes false, 0 or an empty string, so {"competencyId":7} maps to
     * an inactive entry with id 7 and a blank tag and name.
     */
    override fun toDomainModel() = CompetencyDetails(
        isActive = this.isActive ?: false,
        competencyId = this.competencyId ?: 0,
        competencyTag = this.competencyTag.orEmpty(),
        competencyName = this.competencyName.orEmpty()
    )
}
