package com.ellavia.data.model.feedback

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.feedback.SkillItem
import com.squareup.moshi.Json

/**
 * proficiencyId is copied over, but this JSON shape has no proficiency name, so the domain item
 * gets only the id.
 */
data class SkillItemDto(
    @Json(name = "skillId")
    val skillId: Int?,
    @Json(name = "proficiencyId")
    val proficiencyId: Int?,
    @Json(name = "skillType")
    val skillType: String?,
    @Json(name = "sequenceNo")
    val sequenceNo: Int?,
    @Json(name = "skillName")
    val skillName: String?,
    @Json(name = "positionId")
    val positionId: Int?
) : BaseDto<SkillItem> {
    /**
     * id and idNo come from toRandom(), not from the JSON, and proficiencyName always starts
     * empty. The other null fields become 0 or "".
     */
    override fun toDomainModel(): SkillItem =
        SkillItem(
            id = toRandom(),
            skillId = skillId ?: 0,
            proficiencyId = proficiencyId ?: 0,
            skillType = skillType ?: "",
            sequenceNo = sequenceNo ?: 0,
            skillName = skillName ?: "",
            proficiencyName = "",
            idNo = toRandom(),
            positionId = positionId ?: 0,
        )
}
