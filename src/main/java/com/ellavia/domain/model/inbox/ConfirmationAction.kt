/*
 * Describes a confirmation action on an employee's request, with remarks and feedback answers, and
 * Gson maps each property to the JSON key of the same name.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Every field except feedbackAnswer is nullable and defaults to null, so Kotlin callers set only
 * what an action needs, but they must always pass feedbackAnswer.
 */
data class ConfirmationAction(
    @SerializedName("actionTypeId")
    val actionTypeId: String? = null,
    @SerializedName("daysForStatus")
    val daysForStatus: Int? = null,
    @SerializedName("dateOfTermination")
    val dateOfTermination: String? = null,
    @SerializedName("actionStatus")
    val actionStatus: Int? = null,
    @SerializedName("employeeId")
    val employeeId: Int? = null,
    @SerializedName("flowId")
    val flowId: Int? = null,
    @SerializedName("remarks")
    val remarks: String? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null,
    @SerializedName("requestId")
    val requestId: Int? = null,
    @SerializedName("feedbackAnswer")
    val feedbackAnswer: List<Feedback>
)
