/*
 * Holds a project record as read from JSON and turns it into a domain Project with no nulls. Moshi
 * maps each constructor property by its @Json name. The organisation codes (branch, department,
 * grade and others) come from inherited members, not from this constructor.
 */
package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.expense.Project
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and has no default, so a key missing from the JSON leaves that
 * property null rather than failing the parse.
 */
@JsonClass(generateAdapter = true)
data class ProjectDto (
    @Json(name = "activeStatus") var activeStatus: Boolean?,
    @Json(name = "customerId") var customerId: Int?,
    @Json(name = "enterpriseCode") var enterpriseCode: Int?,
    @Json(name = "expenseBudget") var expenseBudget: Double?,
    @Json(name = "isBasedOnEmployee") var isBasedOnEmployee: Boolean?,
    @Json(name = "isCategoryMileage") var isCategoryMileage: Boolean?,
    @Json(name = "projectBudget") var projectBudget: Double?,
    @Json(name = "projectCode") var projectCode: String?,
    @Json(name = "projectId") var projectId: Int?,
    @Json(name = "projectName") var projectName: String?,
    @Json(name = "projectOwner") var projectOwner: String?,
) : BaseDetailDto(), BaseDto<Project> {

    /**
     * Each nullable field gets a fixed fallback: false for flags, 0 for Int ids and codes, 0.0 for
     * budgets and an empty string for text. A missing projectId therefore becomes 0 and cannot be
     * told apart from a real id of 0.
     */
    override fun toDomainModel(): Project {
        return Project(
            activeStatus = activeStatus ?: false,
            branchCode = branchCode.orEmpty(),
            businessUnitCode = businessUnitCode.orEmpty(),
            companyCode = companyCode.orEmpty(),
            customerId = customerId ?: 0,
            departmentCode = departmentCode.orEmpty(),
            designationCode = designationCode.orEmpty(),
            employeeCode = employeeCode.orEmpty(),
            enterpriseCode = enterpriseCode ?: 0,
            expenseBudget = expenseBudget ?: 0.0,
            gradeCode = gradeCode.orEmpty(),
            isBasedOnEmployee = isBasedOnEmployee ?: false,
            isCategoryMileage = isCategoryMileage ?: false,
            levelCode = levelCode.orEmpty(),
            projectBudget = projectBudget ?: 0.0,
            projectCode = projectCode.orEmpty(),
            projectId = projectId ?: 0,
            projectName = projectName.orEmpty(),
            projectOwner = projectOwner.orEmpty(),
            regionCode = regionCode.orEmpty(),
            subBranchCode = subBranchCode.orEmpty(),
            subDepartmentCode = subDepartmentCode.orEmpty()
        )
    }
}
