package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Resignation
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi creates the adapter for this class. Each field has a null default, so a key missing from
 * the JSON leaves that field null instead of stopping the parse.
 */
@JsonClass(generateAdapter = true)
data class ResignationDto(
    @Json(name = "allowBackdated") val allowBackdated: Boolean? = null,
    @Json(name = "approvedProposedLastWorkingDate") val approvedProposedLastWorkingDate: String? = null,
    @Json(name = "confirmationNoticePeriod") val confirmationNoticePeriod: Int? = null,
    @Json(name = "isSeparationBasedOnDays") val isSeparationBasedOnDays: Boolean? = null,
    @Json(name = "lastWorkingDate") val lastWorkingDate: String? = null,
    @Json(name = "probationNoticePeriod") val probationNoticePeriod: Int? = null,
    @Json(name = "proposedLastWorkingDate") val proposedLastWorkingDate: String? = null,
    @Json(name = "reason") val reason: Int? = null,
    @Json(name = "reasonName") val reasonName: String? = null,
    @Json(name = "reportingManager") val reportingManager: String? = null,
    @Json(name = "requestApproval") val requestApproval: List<RequestApprovalDto>? = null,
    @Json(name = "requestedRemarks") val requestedRemarks: String? = null,
    @Json(name = "separationBackdatedDays") val separationBackdatedDays: Int? = null,
    @Json(name = "separationRequestDate") val separationRequestDate: String? = null,
    @Json(name = "isWaveOffNoticePeriod") val isWaveOffNoticePeriod: String? = null,
    @Json(name = "requestedVirtualPath") val requestedVirtualPath: String? = null,
    @Json(name = "requestedUploadedFileName") val requestedUploadedFileName: String? = null,
    @Json(name = "requestedUploadedFilePath") val requestedUploadedFilePath: String? = null
) : BaseDetailDto(), BaseDto<Resignation> {


    // Fills gaps by type: Booleans become false, Ints 0, Strings "" and the approval list empty. A
    // date goes through `toClearanceDateTime`, and if that gives null the current time is used.
    // `isWaveOffNoticePeriod` is true only for "Y" in either case. A null value, "N" or any other
    // text gives false.
    override fun toDomainModel(): Resignation {
        // Each date fallback calls `currentTime()` on its own, so the result depends on when
        // mapping runs. For example, a payload without `lastWorkingDate` gets a different value on
        // each call.
        return Resignation(
            allowBackdated = allowBackdated ?: false,
            salutation = salutation ?: 0,
            lastWorkingDate = lastWorkingDate.toClearanceDateTime()
                ?: currentTime(),
            confirmationNoticePeriod = confirmationNoticePeriod ?: 0,
            isSeparationBasedOnDays = isSeparationBasedOnDays ?: false,
            approvedProposedLastWorkingDate = approvedProposedLastWorkingDate.toClearanceDateTime()
                ?: currentTime(),
            probationNoticePeriod = probationNoticePeriod ?: 0,
            proposedLastWorkingDate = proposedLastWorkingDate.toClearanceDateTime()
                ?: currentTime(),
            reason = reason ?: 0,
            reasonName = reasonName ?: "",
            reportingManager = reportingManager ?: "",
            requestApproval = requestApproval?.map { it.toDomainModel() }
                ?: listOf(),
            requestedRemarks = requestedRemarks ?: "",
            separationBackdatedDays = separationBackdatedDays ?: 0,
            separationRequestDate = separationRequestDate.toClearanceDateTime()
                ?: currentTime(),
            isWaveOffNoticePeriod = isWaveOffNoticePeriod.equals("Y", ignoreCase = true),
            requestedVirtualPath = requestedVirtualPath ?: "",
            requestedUploadedFileName = requestedUploadedFileName ?: "",
            requestedUploadedFilePath = requestedUploadedFilePath ?: "",
            employeeInfo = employeeInfo()
        )
    }
}
