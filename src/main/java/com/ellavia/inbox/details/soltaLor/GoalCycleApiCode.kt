/*
 * Codes that choose which goal cycle request the view model makes.
 */
package com.ellavia.inbox.details.soltaLor

enum class GoalCycleApiCode {
    GoalCycleDetails, GoalInitiateDetails, GoalCycleAction, GoalReviewCycleAction, EmployeeDetailsApi
}
