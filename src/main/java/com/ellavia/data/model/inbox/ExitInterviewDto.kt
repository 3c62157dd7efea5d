package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ConfirmationDetail
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExitInterviewDto(
    @Json(name = "allowBackdated")
    val allowBackdated: Boolean? = null,
    @Json(name = "confirmationNoticePeriod")
    val confirmationNoticePeriod: Int? = null,
    @Json(name = "feedbackDetails")
    val feedbackDetails: List<FeedbackDto>? = null,
    @Json(name = "isSeparationBasedOnDays")
    val isSeparationBasedOnDays: Boolean? = null,
    @Json(name = "lastProposedApprovedWorkingDate")
    val lastProposedApprovedWorkingDate: String? = null,
    @Json(name = "lastProposedWorkingDate")
    val lastProposedWorkingDate: String? = null,
    @Json(name = "lastWorkingDate")
    val lastWorkingDate: String? = null,
    @Json(name = "probationNoticePeriod")
    val probationNoticePeriod: Int? = null,
    @Json(name = "reasonName")
    val reasonName: String? = null,
    @Json(name = "reportingManager")
    val reportingManager: String? = null,
    @Json(name = "separationBackdatedDays")
    val separationBackdatedDays: Int? = null,
    @Json(name = "separationDate")
    val separationDate: String? = null,
    @Json(name = "requestApproval")
    val requestApproval: List<RequestApprovalsDto>? = null,
    @Json(name = "previousLevel")
    val previousLevel: Int? = null
) : BaseDetailDto(), BaseDto<ConfirmationDetail> {
    override fun toDomainModel(): ConfirmationDetail {
        // The arguments are positional, so their order must match the ConfirmationDetail
        // constructor exactly. The fixed null, 0 and false slots fill fields that this JSON does
        // not carry. Null date strings stay null and are never parsed. For example, a payload
        // without "confirmationNoticePeriod" gives 0, and one without "requestApproval" gives an
        // empty list.
        return ConfirmationDetail(
            employeeInfo(),
            null,
            null,
            0,
            feedbackDetails?.map { it.toDomainModel() } ?: listOf(),
            0,
            false,
            false,
            false,
            0,
            0,
            0,
            requestApproval?.map { it.toDomainModel() } ?: listOf(),
            allowBackdated ?: false,
            confirmationNoticePeriod ?: 0,
            isSeparationBasedOnDays ?: false,
            lastProposedApprovedWorkingDate?.toClearanceDateTime(),
            lastProposedWorkingDate?.toClearanceDateTime(),
            lastWorkingDate?.toClearanceDateTime(),
            probationNoticePeriod ?: 0,
            reasonName ?: "",
            reportingManager ?: "",
            separationBackdatedDays ?: 0,
            separationDate?.toClearanceDateTime(),
            previousLevel ?: 0
        )
    }
}
