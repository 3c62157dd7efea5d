/*
 * Supplies the PIP evaluation screen's navigation to the workflow dialog, the approval comment
 * dialog and the evaluation detail screen. Each companion factory passes its arguments on in
 * order, followed by a trailing null.
 */
package com.ellavia.pipApproval.evaluation

import androidx.navigation.NavDirections
import com.ellavia.domain.model.inbox.TaskItem

/**
 * The screen's navigation actions; each builds its PipEvaluationFragmentDirections$Action* class through the public constructor
 * that takes the marker.
 */
class PipEvaluationFragmentDirections private constructor() {
    companion object {
        fun actionActivityWorkflowDialog(taskItem: TaskItem, flowId: Int): NavDirections =
            `PipEvaluationFragmentDirections$ActionActivityWorkflowDialog`(taskItem, flowId, null)

        /**
         * Unlike the approval screen's factory of the same name, taskItem is non-null here, so
         * callers need a task first.
         */
        fun actionPipApprovalCommentDialog(isApproved: Boolean, isEvaluation: Boolean, taskItem: TaskItem): NavDirections =
            `PipEvaluationFragmentDirections$ActionPipApprovalCommentDialog`(isApproved, isEvaluation, taskItem, null)

        fun actionPipEvaluationDetailFragment(taskItem: TaskItem): NavDirections =
            `PipEvaluationFragmentDirections$ActionPipEvaluationDetailFragment`(taskItem, null)
    }
}
