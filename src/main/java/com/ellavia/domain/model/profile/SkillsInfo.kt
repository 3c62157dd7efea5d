/*
 * Describes one profile skill with its proficiency, an attached document and an endorsement count.
 */
package com.ellavia.domain.model.profile

/**
 * The backing field of random is marked transient, so serializers that honour that modifier leave
 * it out.
 */
data class SkillsInfo(
    var skillId: Int,
    var proficiencyId: Int,
    var skillName: String,
    var proficiencyName: String,
    var documentFileName: String,
    var uploadedFileName: String,
    var fileVirtualPath: String,
    val id: Int,
    val idNo: Int = 0,
    var isAdd: Boolean = false,
    var endorseCount: String = "0",
    @Transient var random: Int = 0
)
