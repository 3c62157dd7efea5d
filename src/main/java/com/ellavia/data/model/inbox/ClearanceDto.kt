package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Clearance
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class ClearanceDto(
    @Json(name = "branchName")
    val branchName: String?,
    @Json(name = "businessUnitName")
    val businessUnitName: String?,
    @Json(name = "clearanceDate")
    val clearanceDate: String?,
    @Json(name = "clearanceName")
    val clearanceName: String?,
    @Json(name = "clearanceStatus")
    val clearanceStatus: Int?,
    @Json(name = "clearanceTaskViewModel")
    val clearanceTaskViewModel: List<ClearanceTaskViewModelDto>?,
    @Json(name = "companyName")
    val companyName: String?,
    @Json(name = "departmentName")
    val departmentName: String?,
    @Json(name = "designationName")
    val designationName: String?,
    @Json(name = "finalRecoveryAmount")
    val finalRecoveryAmount: Double?,
    @Json(name = "finalRemarks")
    val finalRemarks: String?,
    @Json(name = "fullName")
    val fullName: String?,
    @Json(name = "gradeName")
    val gradeName: String?,
    @Json(name = "lastProposedApprovedWorkingDate")
    val lastProposedApprovedWorkingDate: String?,
    @Json(name = "lastProposedWorkingDate")
    val lastProposedWorkingDate: String?,
    @Json(name = "lastWorkingDate")
    val lastWorkingDate: String?,
    @Json(name = "levelName")
    val levelName: String?,
    @Json(name = "reasonName")
    val reasonName: String?,
    @Json(name = "reportingManagerFullName")
    val reportingManagerFullName: String?,
    @Json(name = "separationAllowBackdate")
    val separationAllowBackdate: Boolean?,
    @Json(name = "separationBackdateDays")
    val separationBackdateDays: Int?,
    @Json(name = "separationConfirmedNoticePeriod")
    val separationConfirmedNoticePeriod: Int?,
    @Json(name = "separationDate")
    val separationDate: String?,
    @Json(name = "separationIsBasedOnDay")
    val separationIsBasedOnDay: Boolean?,
    @Json(name = "separationProbationNoticePeriod")
    val separationProbationNoticePeriod: Int?,
    @Json(name = "subDepartmentName")
    val subDepartmentName: String?,
    @Json(name = "totalRecoveryAmount")
    val totalRecoveryAmount: Double?,
    @Json(name = "totalTeamMember")
    val totalTeamMember: Int?
): BaseDetailDto(), BaseDto<Clearance> {
    // employeeInfo() supplies the employee section, and the other fields are copied across with a
    // default per type. A date falls back to DateTime(), which is the moment of conversion, so a
    // missing date can't be told apart from a real one once it is in the domain model. For
    // example, a payload holding only clearanceName "Exit" gives status 0, both recovery amounts
    // 0.0, an empty task list and all four dates set to now.
    override fun toDomainModel(): Clearance {
        // separationDate calls toClearanceDateTime without a safe call, which compiles only
        // because that extension accepts a nullable receiver; its null result then falls through
        // to the same DateTime() default as the other dates.
        return Clearance(
            employeeInfo = employeeInfo(),
            branchName = branchName.orEmpty(),
            businessUnitName = businessUnitName.orEmpty(),
            clearanceDate = clearanceDate?.toClearanceDateTime() ?: DateTime(),
            clearanceName = clearanceName.orEmpty(),
            clearanceStatus = clearanceStatus ?: 0,
            clearanceTaskViewModel = clearanceTaskViewModel?.map { it.toDomainModel() } ?: emptyList(),
            companyName = companyName.orEmpty(),
            departmentName = departmentName.orEmpty(),
            designationName = designationName.orEmpty(),
            finalRecoveryAmount = finalRecoveryAmount ?: 0.0,
            finalRemarks = finalRemarks.orEmpty(),
            fullName = fullName.orEmpty(),
            gradeName = gradeName.orEmpty(),
            lastProposedApprovedWorkingDate = lastProposedApprovedWorkingDate?.toClearanceDateTime()
                ?: DateTime(),
            lastProposedWorkingDate = lastProposedWorkingDate?.toClearanceDateTime() ?: DateTime(),
            lastWorkingDate = lastWorkingDate?.toClearanceDateTime() ?: DateTime(),
            levelName = levelName.orEmpty(),
            reasonName = reasonName.orEmpty(),
            reportingManagerFullName = reportingManagerFullName.orEmpty(),
            separationAllowBackdate = separationAllowBackdate ?: false,
            separationBackdateDays = separationBackdateDays ?: 0,
            separationConfirmedNoticePeriod = separationConfirmedNoticePeriod ?: 0,
            separationDate = separationDate.toClearanceDateTime() ?: DateTime(),
            separationIsBasedOnDay = separationIsBasedOnDay ?: false,
            subDepartmentName = subDepartmentName.orEmpty(),
            totalRecoveryAmount = totalRecoveryAmount ?: 0.0,
            totalTeamMember = totalTeamMember ?: 0,
        )
    }
}
