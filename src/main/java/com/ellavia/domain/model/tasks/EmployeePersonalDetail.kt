/*
 * Immutable record of one employee skill, its proficiency level, and an attached document's file
 * names and virtual path.
 */
package com.ellavia.domain.model.tasks

data class EmployeePersonalDetail(
    val documentFileName: String,
    val fileVirtualPath: String,
    val isPrimary: Boolean,
    val personalSkillId: Int,
    val proficiencyId: Int,
    val proficiencyName: String,
    val skillId: Int,
    val skillName: String,
    val uploadedFileName: String
)
