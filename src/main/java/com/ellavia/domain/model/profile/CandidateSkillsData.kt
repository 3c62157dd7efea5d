/*
 * Carries three DropDownReason lists for skill data, each empty by default.
 */
package com.ellavia.domain.model.profile

data class CandidateSkillsData(
    val skillsList: List<DropDownReason> = listOf(),
    val proficiencyList: List<DropDownReason> = listOf(),
    val candidateSkillsList: List<DropDownReason> = listOf()
)
