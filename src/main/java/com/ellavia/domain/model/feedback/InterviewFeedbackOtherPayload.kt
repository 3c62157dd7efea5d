/*
 * Groups the candidate, request, recruiter and task ids that Gson serializes under keys identical
 * to the property names.
 */
package com.ellavia.domain.model.feedback

import com.google.gson.annotations.SerializedName

data class InterviewFeedbackOtherPayload(
    @SerializedName("candidateId")
    val candidateId: Int,
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("recruiterId")
    val recruiterId: Int,
    @SerializedName("taskId")
    val taskId: String
)
