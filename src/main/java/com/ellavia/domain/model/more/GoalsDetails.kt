/*
 * Carries one goal-sheet action's data: the employee, key result areas and competencies, rating
 * settings, per-role edit flags and the action's start and end dates. isWithInGoalCycle checks the
 * current time against that date window.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.model.inbox.EmployeeInfo
import org.joda.time.DateTime

data class GoalsDetails(
    val actionId: Int,
    val actionName: String,
    val competencyDetails: List<CompetencyDetail>,
    val customRatingCodeId: Int,
    val employeeDetails: EmployeeInfo,
    val employeeId: Int,
    val goalCreationFlowRequestId: Int,
    val goalCreationRequestId: Int,
    val goalCycleActionEndDate: DateTime,
    val goalCycleActionStartDate: DateTime,
    val goalCyclePeriodDetails: GoalCyclePeriodDetails?,
    val goalSheetId: Int,
    val isEditable: Boolean,
    val isIncludeCompetency: Boolean,
    val keyResultAreaDetails: List<KeyResultAreaDetail>,
    val levelNo: Int,
    val ratingType: String,
    val transactionId: String,
    val isAllowMapFeedbackTemplate: Boolean,
    val feedbackId: Int,
    val isGoalsEditableForCreator: Boolean,
    val isGoalsEditableForEmployee: Boolean,
    val isGoalsEditableForManager: Boolean,
    val isGoalsEditableForApprover: Boolean,
    val isTemplateKraEditable: Boolean
) {
    /**
     * Both ends count as inside, so a current time equal to the start or end returns true. A
     * window that ended yesterday returns false. Each DateTime() call reads the clock separately,
     * in the default time zone.
     */
    fun isWithInGoalCycle() = !DateTime().isBefore(goalCycleActionStartDate)&& !DateTime().isAfter(goalCycleActionEndDate)
}
