/*
 * Request body for submitting interview feedback; Gson maps each property to the JSON key named in
 * its annotation.
 */
package com.ellavia.domain.model.feedback

import com.google.gson.annotations.SerializedName
import com.ellavia.domain.model.inbox.Feedback

/**
 * Five properties are var so callers can set them after construction; employeeId, both attachment
 * fields and isUpdate have defaults, but taskId does not.
 */
data class InterviewFeedbackPayload(
    @SerializedName("feedbackRemarks") val feedbackRemarks: String,
    @SerializedName("requestId") val requestId: Int,
    @SerializedName("feedbackAnswer") val feedbackAnswer: List<Feedback>,
    @SerializedName("feedbackStatusId")  val feedbackStatusId: Int,
    @SerializedName("employeeId") var employeeId: Int = 0,
    @SerializedName("taskId")  var taskId: String,
    @SerializedName("attachedFileName") var attachedFileName: String = "",
    @SerializedName("attachedFilePath") var attachedFilePath: String = "",
    @SerializedName("isUpdate") var isUpdate: Boolean = false,
    @SerializedName("skillsDetail") val skillsDetail: List<SkillsRequest>
)
