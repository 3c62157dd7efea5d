/*
 * Carries a comment on an initiative, with a completion percentage, the due date as text, and
 * attached and uploaded file names.
 */
package com.ellavia.domain.model.inbox

data class InitiativeCommentRequest(
    val initiativeRequestId: Int,
    val employeeId: Int,
    val initiativeCompletePercentage: Int,
    val dueDate: String,
    val labelType: String,
    val comments: String,
    val attachFileName: String,
    val uploadedFileName: String
)
