package com.ellavia.feedback

import androidx.navigation.NavDirections
import com.ellavia.domain.model.inbox.TaskItem

/**
 * The router's navigation actions; each builds its EmptyFeedbackDialogFragmentDirections$Action* class through the
 * public constructor that takes the marker.
 */
class EmptyFeedbackDialogFragmentDirections private constructor() {
    companion object {
        fun actionInterviewFeedback(taskItem: TaskItem): NavDirections =
            `EmptyFeedbackDialogFragmentDirections$ActionInterviewFeedback`(taskItem, null)

        fun actionSurveyFeedback(taskItem: TaskItem): NavDirections =
            `EmptyFeedbackDialogFragmentDirections$ActionSurveyFeedback`(taskItem, null)
    }
}
