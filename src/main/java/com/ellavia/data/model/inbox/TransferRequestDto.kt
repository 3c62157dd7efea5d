/*
 * Holds a transfer request as read from JSON by Moshi, including nested employee details, change
 * entries and approval entries, and converts it to the domain TransferRequestDetails.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.TransferRequestDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferRequestDto(
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "suggestedTransferDate")
    val suggestedTransferDate: String? = null,
    @Json(name = "employeeDetails")
    val employeeDetails: EmployeeDetailsDto? = null,
    @Json(name = "reasonId")
    val reasonId: Int? = null,
    @Json(name = "requestedRemarks")
    val requestedRemarks: String? = null,
    @Json(name = "allowance")
    val allowance: String? = null,
    @Json(name = "reasonName")
    val reasonName: String? = null,
    @Json(name = "transferChangeType")
    val transferChangeType: List<TransferChangeTypeDto>? = null,
    @Json(name = "requestApproval")
    val requestApproval: List<RequestApprovalDto>? = null
) : BaseDto<TransferRequestDetails> {
    override fun toDomainModel(): TransferRequestDetails {
        return TransferRequestDetails(
            employeeId ?: 0,
            suggestedTransferDate.orEmpty(),
            employeeDetails?.employeeInfo(),
            reasonId ?: 0,
            requestedRemarks.orEmpty(),
            allowance.orEmpty(),
            reasonName.orEmpty(),
            transferChangeType?.map { it.toDomainModel() },
            requestApproval?.map { it.toDomainModel() }
        )
    }
}
