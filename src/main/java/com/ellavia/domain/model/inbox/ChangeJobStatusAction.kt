/*
 * Gson-serialized payload whose JSON keys match its property names; statusId, reasonId,
 * isClosedForAll and canAddCandidate default to 3, "0", 1 and 0, so callers supply only the task,
 * position, request, recruiter and remarks values.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class ChangeJobStatusAction(

    @SerializedName("taskId")
    val taskId: String,

    @SerializedName("positionId")
    val positionId: Int,

    @SerializedName("statusId")
    val statusId: Int = 3,

    @SerializedName("requestId")
    val requestId: String,

    @SerializedName("reasonId")
    val reasonId: String = "0",

    @SerializedName("recruiterId")
    val recruiterId: String,

    @SerializedName("remarks")
    val remarks: String,

    @SerializedName("isClosedForAll")
    val isClosedForAll: Int = 1,

    @SerializedName("canAddCandidate")
    val canAddCandidate: Int = 0
)
