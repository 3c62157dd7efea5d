package com.ellavia.data.model.transfer

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.transfer.TransferPolicy
import com.squareup.moshi.Json

/**
 * isSeparationPending is kept as a String rather than a Boolean, so its JSON text passes unchanged
 * to the domain model, or as an empty string when absent.
 */
data class TransferPolicyDto(
    @Json(name = "allowance")
    val allowance: List<String>? = null,
    @Json(name = "backgroundVerificationStatus")
    val backgroundVerificationStatus: String? = null,
    @Json(name = "backgroundVerificationStatusColor")
    val backgroundVerificationStatusColor: String? = null,
    @Json(name = "canRaiseRequest")
    val canRaiseRequest: Boolean? = null,
    @Json(name = "changeType")
    val changeType: String? = null,
    @Json(name = "individualId")
    val individualId: String? = null,
    @Json(name = "inviteId")
    val inviteId: Int? = null,
    @Json(name = "isAllowanceMapped")
    val isAllowanceMapped: Boolean? = null,
    @Json(name = "isSeparationPending")
    val isSeparationPending: String? = null,
    @Json(name = "letterTemplateId")
    val letterTemplateId: Int? = null,
    @Json(name = "letters")
    val letters: List<LetterDto>? = null,
    @Json(name = "postChecklistId")
    val postChecklistId: Int? = null,
    @Json(name = "preChecklistId")
    val preChecklistId: Int? = null,
    @Json(name = "providerId")
    val providerId: Int? = null,
    @Json(name = "transferPolicyId")
    val transferPolicyId: Int? = null,
    @Json(name = "transferPolicyName")
    val transferPolicyName: String? = null
) : BaseDetailDto(), BaseDto<TransferPolicy> {
    override fun toDomainModel(): TransferPolicy {
        return TransferPolicy(
            allowance = allowance ?: listOf(),
            backgroundVerificationStatus = backgroundVerificationStatus.orEmpty(),
            backgroundVerificationStatusColor = backgroundVerificationStatusColor.orEmpty(),
            canRaiseRequest = canRaiseRequest ?: false,
            changeType = changeType.orEmpty(),
            individualId = individualId.orEmpty(),
            inviteId = inviteId ?: 0,
            isAllowanceMapped = isAllowanceMapped ?: false,
            isSeparationPending = isSeparationPending.orEmpty(),
            letterTemplateId = letterTemplateId ?: 0,
            letters = letters?.map { it.toDomainModel() } ?: listOf(),
            postChecklistId = postChecklistId ?: 0,
            preChecklistId = preChecklistId ?: 0,
            providerId = providerId ?: 0,
            transferPolicyId = transferPolicyId ?: 0,
            transferPolicyName = transferPolicyName.orEmpty(),
            employeeInfo = employeeInfo()
        )
    }
}
