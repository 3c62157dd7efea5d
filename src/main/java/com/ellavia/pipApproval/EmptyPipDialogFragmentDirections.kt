package com.ellavia.pipApproval

import androidx.navigation.NavDirections
import com.ellavia.domain.model.inbox.TaskItem

/**
 * The screen's navigation actions; each builds its EmptyPipDialogFragmentDirections$Action* class through the public constructor
 * that takes the marker. The callers may pass a marker too (null); it is not used.
 */
class EmptyPipDialogFragmentDirections private constructor() {
    companion object {
        fun actionToPipApprovalFragment(taskItem: TaskItem?, marker: Any? = null): NavDirections =
            `EmptyPipDialogFragmentDirections$ActionToPipApprovalFragment`(taskItem, null)

        fun actionToPipEvaluationFragment(taskItem: TaskItem?, marker: Any? = null): NavDirections =
            `EmptyPipDialogFragmentDirections$ActionToPipEvaluationFragment`(taskItem, null)
    }
}
