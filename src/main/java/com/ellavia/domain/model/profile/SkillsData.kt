/*
 * Bundles skill entries from three sources with the skill and proficiency dropdown options; every
 * list defaults to empty.
 */
package com.ellavia.domain.model.profile

data class SkillsData(
    val employeeOrganizationDetails: List<SkillsInfo> = emptyList(),
    val employeePersonalDetails: List<SkillsInfo> = emptyList(),
    val personalSkillsList: List<SkillsInfo> = emptyList(),
    val SkillsList:List<DropDownReason> = emptyList(),
    val ProficiencyList: List<DropDownReason> = emptyList()
)
