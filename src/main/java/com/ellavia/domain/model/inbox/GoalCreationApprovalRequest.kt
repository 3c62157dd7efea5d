/*
 * Bundles the identifiers and admin flag for a goal-creation approval, mapped to JSON by Gson.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * All four fields are required and non-null, and the explicit names keep the JSON keys unchanged
 * if properties are renamed.
 */
data class GoalCreationApprovalRequest(
    @SerializedName("goalCreationRequestId")
    val goalCreationRequestId: Int,
    @SerializedName("isAdmin")
    val isAdmin: Boolean,
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("feedbackId")
    val feedbackId: Int
)
