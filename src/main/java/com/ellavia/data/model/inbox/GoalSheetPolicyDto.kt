package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.GoalSheetPolicy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalSheetPolicyDto(
    @Json(name = "advanceApplicabilityDetails")
    val advanceApplicabilityDetails: ApplicabilityDetailsDto? = null,
    @Json(name = "applicabilityDetails")
    val applicabilityDetails: ApplicabilityDetailsDto? = null,
    @Json(name = "employeeDetails")
    val employeeDetails: List<EmployeeDetailsDto>? = null,
    @Json(name = "goalSheetApproverDetails")
    val goalSheetApproverDetails: GoalSheetApproverDetailsDto? = null,
    @Json(name = "goalSheetCompetencyDetails")
    val goalSheetCompetencyDetails: GoalSheetCompetencyDetailsDto? = null,
    @Json(name = "goalSheetDescription")
    val goalSheetDescription: String? = null,
    @Json(name = "goalSheetEmployeeDetails")
    val goalSheetEmployeeDetails: GoalSheetEmployeeDetailsDto? = null,
    @Json(name = "goalSheetId")
    val goalSheetId: Int? = null,
    @Json(name = "goalSheetManagerDetails")
    val goalSheetManagerDetails: GoalSheetManagerDetailsDto? = null,
    @Json(name = "goalSheetName")
    val goalSheetName: String? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "isGoalSheetCreatedManually")
    val isGoalSheetCreatedManually: Boolean? = null,
    @Json(name = "isIncludeCompetency")
    val isIncludeCompetency: Boolean? = null,
    @Json(name = "keyPerformanceIndicatorDetails")
    val keyPerformanceIndicatorDetails: KeyPerformanceIndicatorDetailsDto? = null,
    @Json(name = "keyResultAreaDetails")
    val keyResultAreaDetails: KeyResultAreaDetailsDto? = null,
    @Json(name = "roleId")
    val roleId: Int? = null,
    @Json(name = "templateId")
    val templateId: Int? = null,
    @Json(name = "isGoalEditableForCreator")
    val isGoalEditableForCreator: Boolean? = null,
) : BaseDto<GoalSheetPolicy> {
    // Nested objects that are null stay null, while scalars get defaults: text becomes "", numbers
    // become 0, and flags use == true so both null and false give false. For example,
    // {"goalSheetId": null, "isActive": null} yields goalSheetId 0 and isActive false, so a
    // missing id looks the same as a real 0.
    override fun toDomainModel(): GoalSheetPolicy {
        return GoalSheetPolicy(
            advanceApplicabilityDetails = advanceApplicabilityDetails?.toDomainModel(),
            applicabilityDetails = applicabilityDetails?.toDomainModel(),
            employeeDetails = employeeDetails?.map { it.employeeInfo() },
            goalSheetApproverDetails = goalSheetApproverDetails?.toDomainModel(),
            goalSheetCompetencyDetails = goalSheetCompetencyDetails?.toDomainModel(),
            goalSheetDescription = goalSheetDescription.orEmpty(),
            goalSheetEmployeeDetails = goalSheetEmployeeDetails?.toDomainModel(),
            goalSheetId = goalSheetId ?: 0,
            goalSheetManagerDetails = goalSheetManagerDetails?.toDomainModel(),
            goalSheetName = goalSheetName.orEmpty(),
            isActive = isActive == true,
            isGoalSheetCreatedManually = isGoalSheetCreatedManually == true,
            isIncludeCompetency = isIncludeCompetency == true,
            keyPerformanceIndicatorDetails = keyPerformanceIndicatorDetails?.toDomainModel(),
            keyResultAreaDetails = keyResultAreaDetails?.toDomainModel(),
            roleId = roleId ?: 0,
            templateId = templateId ?: 0,
            isGoalEditableForCreator = isGoalEditableForCreator == true
        )
    }
}
