/*
 * Carries comments, feedback answers and ids; employeeId alone is var and defaults to 0 when
 * omitted.
 */
package com.ellavia.domain.model.feedback

import com.ellavia.domain.model.inbox.Feedback

data class SurveyFeedbackPayload(
    val comments: String,
    val requestId: Int,
    val feedbackAnswer: List<Feedback>,
    val actionId: Int,
    var employeeId:Int = 0
)
