/*
 * Describes a feedback referral action as a Gson payload, with each property written under the
 * JSON key named in its SerializedName annotation.
 */
package com.ellavia.domain.model.feedback

import com.google.gson.annotations.SerializedName
import com.ellavia.domain.model.inbox.Feedback

/**
 * feedbackAnswer has no default, so every caller must pass it; positionId, the attachment fields
 * and isAdminAction are var and can be changed after construction.
 */
data class ReferFeedbackPayloadAction(

    @SerializedName("remarks")
    val remarks: String = "",

    @SerializedName("feedbackId")
    val feedbackId: Int = 0,

    @SerializedName("employeeId")
    val employeeId: Int = 0,

    @SerializedName("feedbackAnswer")
    val feedbackAnswer: List<Feedback>,

    @SerializedName("positionId")
    var positionId: Int = 0,

    @SerializedName("attachedFileName")
    var attachedFileName: String = "",

    @SerializedName("attachedFilePath")
    var attachedFilePath: String = "",

    @SerializedName("isAdminAction")
    var isAdminAction: Boolean = false
)
