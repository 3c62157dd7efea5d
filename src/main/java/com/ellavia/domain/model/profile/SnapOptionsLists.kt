/*
 * Groups the option lists for many dropdown selections, each a list of DropDownReason entries
 * defaulting to empty, so a partly filled instance is still complete.
 */
package com.ellavia.domain.model.profile

/**
 * The first eight lists are fixed once built, while the eleven from region onward are var and can
 * be reassigned later.
 */
data class SnapOptionsLists(
    val salutation: List<DropDownReason> = emptyList(),
    val genders: List<DropDownReason> = emptyList(),
    val moodSkills: List<DropDownReason> = emptyList(),
    val bloodGroups: List<DropDownReason> = emptyList(),
    val nationality: List<DropDownReason> = emptyList(),
    val employeeStatus: List<DropDownReason> = emptyList(),
    val employeeOtherStatus: List<DropDownReason> = emptyList(),
    val company: List<DropDownReason> = emptyList(),
    var region: List<DropDownReason> = emptyList(),
    var employeeType: List<DropDownReason> = emptyList(),
    var businessType: List<DropDownReason> = emptyList(),
    var branchType: List<DropDownReason> = emptyList(),
    var subBranchType: List<DropDownReason> = emptyList(),
    var subDepartmentType: List<DropDownReason> = emptyList(),
    var departmentType: List<DropDownReason> = emptyList(),
    var designationType: List<DropDownReason> = emptyList(),
    var levelType: List<DropDownReason> = emptyList(),
    var gradeType: List<DropDownReason> = emptyList(),
    var isdList: List<DropDownReason> = emptyList()
)
