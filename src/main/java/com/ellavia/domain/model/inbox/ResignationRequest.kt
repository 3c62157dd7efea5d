/*
 * Carries an approver's action on a resignation. The transaction id, action status and remarks go
 * only to the ActionRequest base, while the extra fields carry Gson names and default to null when
 * omitted.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

class ResignationRequest(
    @SerializedName("employeeId") val employeeId: Int? = null,
    transactionId: String,
    @SerializedName("proposedApprovedLastWorkingDate") val proposedApprovedLastWorkingDate: String? = null,
    actionStatus: Int,
    approverRemarks: String,
    @SerializedName("approvedReason") val approvedReason: Int? = null,
    @SerializedName("noticeRecoverRelaxationDays")val noticeRecoverRelaxationDays: String? = null,
    @SerializedName("alumniStatus")val alumniStatus: String? = null,
    @SerializedName("approvedUploadedFileName")val approvedUploadedFileName: String? = null,
    @SerializedName("approvedUploadedFilePath") val approvedUploadedFilePath: String? = null,
) : ActionRequest(transactionId, actionStatus, approverRemarks)
