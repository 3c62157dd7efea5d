package com.ellavia.feedback.interview

import androidx.navigation.NavDirections
import com.ellavia.domain.model.inbox.TaskItem

/**
 * The interview screen's navigation action; it builds InterviewFeedbackFragmentDirections$ActionOtherFeedback
 * through the public constructor that takes the marker.
 */
class InterviewFeedbackFragmentDirections private constructor() {
    companion object {
        fun actionOtherFeedback(taskItem: TaskItem, candidateId: Int, requestId: String): NavDirections =
            `InterviewFeedbackFragmentDirections$ActionOtherFeedback`(taskItem, candidateId, requestId, null)
    }
}
