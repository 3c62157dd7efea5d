package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.request.Project
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectDto(
    @Json(name = "activeStatus") val activeStatus: Boolean?,
    @Json(name = "customerId") val customerId: Int?,
    @Json(name = "dateValidation") val dateValidation: Boolean?,
    @Json(name = "endDate") val endDate: String?,
    @Json(name = "enterpriseCode") val enterpriseCode: String?,
    @Json(name = "expenseBudget") val expenseBudget: Double?,
    @Json(name = "isBasedOnEmployee") val isBasedOnEmployee: Boolean?,
    @Json(name = "isCategoryMileage") val isCategoryMileage: Boolean?,
    @Json(name = "projectBillableCategory") val projectBillableCategory: String?,
    @Json(name = "projectBudget") val projectBudget: Double?,
    @Json(name = "projectCode") val projectCode: String?,
    @Json(name = "projectId") val projectId: Int?,
    @Json(name = "projectName") val projectName: String?,
    @Json(name = "projectOwner") val projectOwner: String?,
    @Json(name = "startDate") val startDate: String?,
    @Json(name = "timesheetTrackHours") val timesheetTrackHours: String?,
    @Json(name = "timesheetType") val timesheetType: String?,
    @Json(name = "trackHoursOn") val trackHoursOn: String?
) : BaseDto<Project>, BaseDetailDto() {
    /**
     * Because nulls are replaced, a missing customerId and an explicit 0 both give customerId = 0
     * in Project. In the same way, a missing activeStatus and an explicit false both give
     * activeStatus = false. A caller can no longer tell absent data from a real zero or false
     * value.
     */
    override fun toDomainModel(): Project {
        return Project(
            activeStatus = activeStatus ?: false,
            branchCode = branchCode.orEmpty(),
            businessUnitCode = businessUnitCode.orEmpty(),
            companyCode = companyCode.orEmpty(),
            customerId = customerId ?: 0,
            dateValidation = dateValidation ?: false,
            departmentCode = departmentCode.orEmpty(),
            designationCode = designationCode.orEmpty(),
            employeeCode = employeeCode.orEmpty(),
            endDate = endDate.orEmpty(),
            enterpriseCode = enterpriseCode.orEmpty(),
            expenseBudget = expenseBudget ?: 0.0,
            gradeCode = gradeCode.orEmpty(),
            isBasedOnEmployee = isBasedOnEmployee ?: false,
            isCategoryMileage = isCategoryMileage ?: false,
            levelCode = levelCode.orEmpty(),
            projectBillableCategory = projectBillableCategory.orEmpty(),
            projectBudget = projectBudget ?: 0.0,
            projectCode = projectCode.orEmpty(),
            projectId = projectId ?: 0,
            projectName = projectName.orEmpty(),
            projectOwner = projectOwner.orEmpty(),
            regionCode = regionCode.orEmpty(),
            startDate = startDate.orEmpty(),
            subBranchCode = subBranchCode.orEmpty(),
            subDepartmentCode = subDepartmentCode.orEmpty(),
            timesheetTrackHours = timesheetTrackHours.orEmpty(),
            timesheetType = timesheetType.orEmpty(),
            trackHoursOn = trackHoursOn.orEmpty()
        )
    }
}
