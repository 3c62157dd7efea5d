/*
 * Request body for a transfer submission; Gson writes each property under the key in its
 * SerializedName annotation and nests the field changes as a list.
 */
package com.ellavia.domain.model.transfer

import com.google.gson.annotations.SerializedName

data class ActionSubmit(
    @SerializedName("employeeId") val employeeId: String,
    @SerializedName("suggestedTransferDate") val suggestedTransferDate: String,
    @SerializedName("reasonId") val reasonId: Int,
    @SerializedName("policyId") val policyId: Int,
    @SerializedName("requestedRemarks") val requestedRemarks: String,
    @SerializedName("transferChangeType") val transferChangeType: List<TransferChangeType>
)
