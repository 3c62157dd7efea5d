/*
 * Immutable value class linking one skill, its proficiency, type and sequence number to an
 * interview request, candidate and position.
 */
package com.ellavia.domain.model.feedback

data class SkillsRequest(
    val interviewRequestId: Int,
    val interviewMappingId: Int,
    val candidateId: Int,
    val positionId: Int,
    val skillId: Int,
    val skillName: String,
    val proficiencyId: Int,
    val skillType: String,
    val sequenceNo: Int,
    val isDeleteIconVisible:Boolean,
)
