/*
 * Holds one skill entry with its proficiency and interview links; id and idNo default to
 * toRandom(), and two computed flags classify the entry by skillType.
 */
package com.ellavia.domain.model.feedback

import com.ellavia.domain.extensions.toRandom

data class SkillItem(
    var id: Int? = toRandom(),
    var skillId: Int? = 0,
    val positionId: Int = 0,
    var proficiencyId: Int = 0,
    var skillType: String? = "",
    var sequenceNo: Int? = 0,
    var skillName: String? = "",
    var proficiencyName: String? = "",
    var idNo: Int? = toRandom(),
    var isDeleteIconVisible: Boolean? = false,
    var interviewRequestId: Int? = 0,
    var interviewMappingId: Int? = 0,
    var candidateId: Int? = 0,
) {
    /**
     * True only when skillType is exactly "Candidate" and positionId is 0, so a "Candidate" entry
     * with positionId 3 gives false.
     */
    val isCandidate: Boolean
        get() = skillType == "Candidate" && positionId == 0

    /**
     * The match is case-sensitive, so null or "primary" gives false.
     */
    val isPrimary: Boolean
        get() = skillType == "Primary"
}
