/*
 * Fetches the goal sheet review advance setting for the current level and stores it as a
 * GoalFieldIndividual. On success it then starts the KPI competency scale rating load. On failure
 * it posts the error message.
 */
package com.ellavia.performancereview

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import kotlinx.coroutines.launch

suspend fun PerformanceReviewVm.getGoalSheetReviewAdvanceSetting() {
    val response = performanceReviewUseCase.getGoalSheetReviewAdvanceSetting(
        currentLevelDetails?.goalSheetId ?: 0,
        currentLevelDetails?.employeeInfo?.employeeId ?: 0,
        when {
            // The first match wins: E when the reviewed employee is the current one, M when it
            // appears in the employees list that loadGoalDirectIndirect fills, otherwise A.
            reviewArgs().employeeId == currentEmployeeId -> "E"
            employees.any { it.employeeId == reviewArgs().employeeId } -> "M"
            else -> "A"
        }
    )
    if (response.getSucceeded()) {
        response.getData()?.let {
            goalFieldIndividual.setValue(GoalFieldIndividual(it))
            viewModelScope.launch {
                loadKpiCompetencyScaleRating()
            }
        }
    } else {
        postMessage(response.getErrorMsg())
    }
}
