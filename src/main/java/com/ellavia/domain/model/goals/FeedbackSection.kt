/*
 * Groups a named, numbered section with its ordered list of feedback questions.
 */
package com.ellavia.domain.model.goals

import com.ellavia.domain.model.inbox.FeedbackQuestion

data class FeedbackSection(
    val feedbackQuestionList: List<FeedbackQuestion>,
    val sectionId: Int,
    val sectionName: String,
)
