package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.EmployeeDetailsDto
import com.ellavia.domain.model.more.GoalsDetails
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Moshi generates the adapter at compile time. Because every property has a null default, a key
 * missing from the JSON leaves that property null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class GoalDetailsDto(
    @Json(name = "actionId")
    val actionId: Int? = null,
    @Json(name = "actionName")
    val actionName: String? = null,
    @Json(name = "competencyDetails")
    val competencyDetails: List<CompetencyDetailDto>? = null,
    @Json(name = "customRatingCodeId")
    val customRatingCodeId: Int? = null,
    @Json(name = "employeeDetails")
    val employeeDetails: EmployeeDetailsDto? = null,
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "goalCreationFlowRequestId")
    val goalCreationFlowRequestId: Int? = null,
    @Json(name = "goalCreationRequestId")
    val goalCreationRequestId: Int? = null,
    @Json(name = "goalCycleActionEndDate")
    val goalCycleActionEndDate: String? = null,
    @Json(name = "goalCycleActionStartDate")
    val goalCycleActionStartDate: String? = null,
    @Json(name = "goalCyclePeriodDetails")
    val goalCyclePeriodDetails: GoalCyclePeriodDetailsDto? = null,
    @Json(name = "goalSheetId")
    val goalSheetId: Int? = null,
    @Json(name = "isEditable")
    val isEditable: Boolean? = null,
    @Json(name = "isIncludeCompetency")
    val isIncludeCompetency: Boolean? = null,
    @Json(name = "keyResultAreaDetails")
    val keyResultAreaDetails: List<KeyResultAreaDetailDto>? = null,
    @Json(name = "levelNo")
    val levelNo: Int? = null,
    @Json(name = "ratingType")
    val ratingType: String? = null,
    @Json(name = "transactionId")
    val transactionId: String? = null,
    @Json(name = "isAllowMapFeedbackTemplate")
    val isAllowMapFeedbackTemplate: Boolean? = null,
    @Json(name = "feedbackId")
    val feedbackId: Int? = null,
    @Json(name = "isGoalsEditableForCreator")
    val isGoalsEditableForCreator: Boolean? = null,
    @Json(name = "isGoalsEditableForEmployee")
    val isGoalsEditableForEmployee: Boolean? = null,
    @Json(name = "isGoalsEditableForManager")
    val isGoalsEditableForManager: Boolean? = null,
    @Json(name = "isGoalsEditableForApprover")
    val isGoalsEditableForApprover: Boolean? = null,
    @Json(name = "isTemplateKraEditable")
    val isTemplateKraEditable: Int? = null
): BaseDto<GoalsDetails> {

    // Null numbers become 0, null strings become "", null booleans become false and null lists
    // become empty. A null date string becomes DateTime(), which is the current time when the call
    // runs, so two conversions of the same DTO can give different dates. employeeDetails has no
    // default: if it or its employeeInfo() result is null, the !! throws NullPointerException.
    override fun toDomainModel(): GoalsDetails {
        // isTemplateKraEditable is true only for exactly 1. Null, 0, 2 or any other value gives
        // false.
        return GoalsDetails(
            actionId = actionId ?: 0,
            actionName = actionName ?: "",
            competencyDetails = competencyDetails?.map {
                // Each competency entry is mapped in list order. A null list gives an empty list,
                // so callers never see null here.
                it.toDomainModel()
            } ?: emptyList(),
            customRatingCodeId = customRatingCodeId ?: 0,
            employeeDetails = employeeDetails?.employeeInfo()!!,
            employeeId = employeeId ?: 0,
            goalCreationFlowRequestId = goalCreationFlowRequestId ?: 0,
            goalCreationRequestId = goalCreationRequestId ?: 0,
            goalCycleActionEndDate = goalCycleActionEndDate?.toClearanceDateTime() ?: DateTime(),
            goalCycleActionStartDate = goalCycleActionStartDate?.toClearanceDateTime() ?: DateTime(),
            goalCyclePeriodDetails = goalCyclePeriodDetails?.toDomainModel(),
            goalSheetId = goalSheetId ?: 0,
            isEditable = isEditable ?: false,
            isIncludeCompetency = isIncludeCompetency ?: false,
            keyResultAreaDetails = keyResultAreaDetails?.map {
                // Key result areas convert the same way: each item is mapped in order, and a null
                // list becomes empty.
                it.toDomainModel()
            } ?: emptyList(),
            levelNo = levelNo ?: 0,
            ratingType = ratingType ?: "",
            transactionId = transactionId ?: "",
            isAllowMapFeedbackTemplate = isAllowMapFeedbackTemplate ?: false,
            feedbackId = feedbackId ?: 0,
            isGoalsEditableForCreator = isGoalsEditableForCreator ?: false,
            isGoalsEditableForEmployee = isGoalsEditableForEmployee ?: false,
            isGoalsEditableForManager = isGoalsEditableForManager ?: false,
            isGoalsEditableForApprover = isGoalsEditableForApprover ?: false,
            // the API sends this flag as an integer, 1 meaning editable
            isTemplateKraEditable = isTemplateKraEditable == 1
        )

    }
}
