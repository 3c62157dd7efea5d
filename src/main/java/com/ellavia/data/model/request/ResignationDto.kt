package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.request.Resignation
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Null defaults let Moshi build the object even when keys are missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ResignationDto(
        @Json(name = "allowLastWorkingDateEdit")
        val allowLastWorkingDateEdit: String? = null,
        @Json(name = "allowSeparationBackdate")
        val allowSeparationBackdate: Boolean? = null,
        @Json(name = "canRaiseRequest")
        val canRaiseRequest: Boolean? = null,
        @Json(name = "confirmedNoticePeriod")
        val confirmedNoticePeriod: Int? = null,
        @Json(name = "includeResignationDay")
        val includeResignationDay: String? = null,
        @Json(name = "lastWorkingDate")
        val lastWorkingDate: String? = null,
        @Json(name = "probationNoticePeriod")
        val probationNoticePeriod: Int? = null,
        @Json(name = "separationBackdatedDays")
        val separationBackdatedDays: Int? = null,
        @Json(name = "separationIsBasedOnDays")
        val separationIsBasedOnDays: Boolean? = null
) : BaseDetailDto(), BaseDto<Resignation> {
    /**
     * Each null is replaced rather than passed on: strings become empty, counts and ids become 0
     * and flags become false, so a payload without probationNoticePeriod maps to 0.
     * lastWorkingDate is parsed with toClearanceDateTime, and only when that key is null does it
     * fall back to currentTime().
     */
    override fun toDomainModel(): Resignation {
        return Resignation(
                allowLastWorkingDateEdit = allowLastWorkingDateEdit.orEmpty(),
                company = company.orEmpty(),
                probationNoticePeriod = probationNoticePeriod ?: 0,
                confirmedNoticePeriod = confirmedNoticePeriod ?: 0,
                employeeCode = employeeCode.orEmpty(),
                employeeId = employeeId ?: 0,
                employeeName = employeeName.orEmpty(),
                employeeStatus = employeeStatus.orEmpty(),
                employeeStatusId = employeeStatusId ?: 0,
                employeeType = employeeType.orEmpty(),
                employeeTypeId = employeeTypeId ?: 0,
                imageVirtualPath = imageVirtualPath.orEmpty(),
                includeResignationDay = includeResignationDay.orEmpty(),
                lastWorkingDate = lastWorkingDate?.toClearanceDateTime() ?: currentTime()
                , allowSeparationBackdate = allowSeparationBackdate ?: false, separationBackdatedDays = separationBackdatedDays ?: 0, separationIsBasedOnDays = separationIsBasedOnDays ?: false
        )
    }
}
