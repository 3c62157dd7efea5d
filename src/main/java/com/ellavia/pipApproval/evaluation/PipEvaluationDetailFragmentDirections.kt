package com.ellavia.pipApproval.evaluation

import androidx.navigation.NavDirections

/**
 * The screen's navigation actions; each builds its PipEvaluationDetailFragmentDirections$Action* class through the public constructor
 * that takes the marker.
 */
class PipEvaluationDetailFragmentDirections private constructor() {
    companion object {
        fun actionToPipInitiativeEvaluationDialog(employeeId: Int, initiativeId: Int): NavDirections =
            `PipEvaluationDetailFragmentDirections$ActionToPipInitiativeEvaluationDialog`(employeeId, initiativeId, null)

        fun actionToPipOneOnOneEvaluationDialog(employeeId: Int, oneOnOneId: Int): NavDirections =
            `PipEvaluationDetailFragmentDirections$ActionToPipOneOnOneEvaluationDialog`(employeeId, oneOnOneId, null)
    }
}
