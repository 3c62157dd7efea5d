/*
 * Immutable record bundling employee info and feedback answers with comments, a confidentiality
 * message, and action and request ids.
 */
package com.ellavia.domain.model.feedback

import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.Feedback

data class SurveyFeedback(
    val actionId: Int,
    val comments: String,
    val confidentialityMessage: String,
    val employeeInfo: EmployeeInfo,
    val feedbackAnswer: List<Feedback>,
    val requestId: Int
)
