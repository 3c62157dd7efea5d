/*
 * Carries an organization's skill entry from JSON and turns it into a SkillsInfo that has no
 * document or file data.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.profile.SkillsInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillsInfoOrganizationDto(
    @Json(name = "skillId")
    var skillId: Int?,
    @Json(name = "proficiencyId")
    var proficiencyId: Int?,
    @Json(name = "skillName")
    var skillName: String?,
    @Json(name = "proficiencyName")
    var proficiencyName: String?
) : BaseDto<SkillsInfo> {
    /**
     * Null ids become 0 and null names become empty strings; the three file fields are always
     * empty, and id is not read from JSON but taken from toRandom().
     */
    override fun toDomainModel() = SkillsInfo(
        skillId = skillId ?: 0,
        proficiencyId = proficiencyId ?: 0,
        skillName = skillName.orEmpty(),
        proficiencyName = proficiencyName.orEmpty(),
        documentFileName = "",
        uploadedFileName = "",
        fileVirtualPath = "",
        id = toRandom()
    )
}
