/*
 * Holds one personal skill entry with its proficiency and attached document details, and maps it
 * to SkillsInfo by replacing each missing id with 0 and each missing text with an empty string.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.profile.SkillsInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillsInfoDto(
    @Json(name = "skillId")
    var skillId: Int?,
    @Json(name = "proficiencyId")
    var proficiencyId: Int?,
    @Json(name = "skillName")
    var skillName: String?,
    @Json(name = "proficiencyName")
    var proficiencyName: String?,
    @Json(name = "documentFileName")
    var documentFileName: String?,
    @Json(name = "uploadedFileName")
    var uploadedFileName: String?,
    @Json(name = "fileVirtualPath")
    var fileVirtualPath: String?
) : BaseDto<SkillsInfo> {
    override fun toDomainModel(): SkillsInfo {
        // The id is not read from JSON. It comes from a call to toRandom() made at each
        // conversion, and it is kept separate from skillId.
        return SkillsInfo(
            skillId = skillId ?: 0,
            proficiencyId = proficiencyId ?: 0,
            skillName = skillName.orEmpty(),
            proficiencyName = proficiencyName.orEmpty(),
            documentFileName = documentFileName.orEmpty(),
            uploadedFileName = uploadedFileName.orEmpty(),
            fileVirtualPath = fileVirtualPath.orEmpty(),
            id = toRandom()
        )
    }
}
