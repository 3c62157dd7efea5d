/*
 * Bundles skill entries with an employee id and remarks; the skills list defaults to empty.
 */
package com.ellavia.domain.model.profile

data class SkillsInfoSubmitRequest(
    val employeePersonalSkillsDetails: List<SkillsInfo> = emptyList(),
    var employeeId: String,
    var remarks: String
)
