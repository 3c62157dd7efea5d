/*
 * Extends an approval action request with the approved overtime hours; the other three arguments
 * go to the ActionRequest constructor.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

open class OvertimeActionRequest(
    @SerializedName("approvedOvertimeHours") val approvedOvertimeHours: String = "",
    transactionId: String,
    actionStatus: Int,
    approverRemarks: String = ""
) : ActionRequest(transactionId, actionStatus, approverRemarks)
