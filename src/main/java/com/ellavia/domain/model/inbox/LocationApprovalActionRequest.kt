/*
 * Extends ActionRequest with two Gson-serialized fields, isSpecificPeriod and specificPeriodDays,
 * and forwards the other three arguments unchanged.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * specificPeriodDays is nullable but defaults to 0, so leaving it out of a constructor call gives
 * 0, not null.
 */
open class LocationApprovalActionRequest(
    transactionId: String,
    actionStatus: Int,
    approverRemarks: String = "",
    @SerializedName("isSpecificPeriod") val isSpecificPeriod: Boolean = false,
    @SerializedName("specificPeriodDays") val specificPeriodDays: Int? = 0
) : ActionRequest(transactionId, actionStatus, approverRemarks)
