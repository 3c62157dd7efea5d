package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.RequestLeaveCount
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveCountDto(
    @Json(name = "isDocumentRequired") val isDocumentRequired: Boolean?,
    @Json(name = "isExceptionFlow") val isExceptionFlow: Boolean?,
    @Json(name = "isPolicyMissing") val isPolicyMissing: Boolean?,
    @Json(name = "isRosterMissing") val isRosterMissing: Boolean?,
    @Json(name = "leaveCount") val leaveCount: Double?,
    @Json(name = "leaveIsInvalid") val leaveIsInvalid: Boolean?,
    @Json(name = "leavePolicy") val leavePolicy: Int?,
    @Json(name = "weekOffPolicyMissing") val weekOffPolicyMissing: Boolean?,
    @Json(name = "compOffDates") val compOffDates: String?,
    @Json(name = "isOptionalDocumentRequired") val isOptionalDocumentRequired: Boolean?,
    @Json(name = "documentsRequiredDays") val documentsRequiredDays: Double?,
    @Json(name = "continuousTakenLeave") val continuousTakenLeave: Double?,
) : BaseDto<RequestLeaveCount> {
    /**
     * Each absent or null field falls back to a default: booleans to false, numbers to 0 or 0.0,
     * and compOffDates to an empty string. A payload of {} therefore yields all-false flags and a
     * leaveCount of 0.0, and after this mapping a zero the server sent cannot be told apart from a
     * missing one.
     */
    override fun toDomainModel(): RequestLeaveCount {
        return RequestLeaveCount(
            isDocumentRequired = isDocumentRequired ?: false,
            isExceptionFlow = isExceptionFlow ?: false,
            isPolicyMissing = isPolicyMissing ?: false,
            isRosterMissing = isRosterMissing ?: false,
            leaveCount = leaveCount ?: 0.0,
            leaveIsInvalid = leaveIsInvalid ?: false,
            leavePolicy = leavePolicy ?: 0,
            weekOffPolicyMissing = weekOffPolicyMissing ?: false,
            compOffDates = compOffDates ?: "",
            isOptionalDocumentRequired = isOptionalDocumentRequired ?: false,
            documentsRequiredDays = documentsRequiredDays ?: 0.0,
            continuousTakenLeave = continuousTakenLeave ?: 0.0,
        )
    }
}
