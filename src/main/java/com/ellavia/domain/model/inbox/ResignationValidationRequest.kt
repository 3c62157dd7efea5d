/*
 * Carries an approver's decision on a resignation as a Gson-serialized request, adding
 * resignation-specific fields to the transaction, status and remarks passed on to ActionRequest.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * transactionId, actionStatus and approverRemarks have no val or annotation here, so ActionRequest
 * sets how they are stored and named.
 */
class ResignationValidationRequest constructor(
    @SerializedName("employeeId") val employeeId: Int,
    transactionId: String,
    @SerializedName("proposedApprovedLastWorkingDate") val proposedApprovedLastWorkingDate: String,
    actionStatus: Int,
    approverRemarks: String,
    @SerializedName("approvedReason") val approvedReason: Int,
    @SerializedName("noticeRecoverRelaxationDays") val noticeRecoverRelaxationDays: String? = null,
    @SerializedName("alumniStatus") val alumniStatus: String? = null,
    @SerializedName("approvedUploadedFileName") val approvedUploadedFileName: String,
    @SerializedName("approvedUploadedFilePath") val approvedUploadedFilePath: String,
) : ActionRequest(transactionId, actionStatus, approverRemarks)
