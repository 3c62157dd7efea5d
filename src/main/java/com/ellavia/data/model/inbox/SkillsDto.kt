/*
 * Holds one skill's proficiency, name and type from JSON, each defaulting to null, and maps them
 * to the Skills domain model.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Skills
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillsDto(
    @Json(name = "proficiencyName") val proficiencyName: String? = null,
    @Json(name = "skillName") val skillName: String? = null,
    @Json(name = "skillType") val skillType: String? = null
) : BaseDto<Skills> {
    /**
     * Nulls become empty strings, so Skills never holds null.
     */
    override fun toDomainModel(): Skills {
        return Skills(proficiencyName = proficiencyName ?: "",skillName = skillName ?: "",skillType = skillType ?: "")
    }
}
