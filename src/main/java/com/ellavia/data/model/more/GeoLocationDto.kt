package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.more.GeoLocation
import com.ellavia.essentials.ext.toClearanceDateTime
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.util.Date

/**
 * Every field is nullable and defaults to null, so a response missing any key still parses instead
 * of failing.
 */
@JsonClass(generateAdapter = true)
data class GeoLocationDto(
    @Json(name = "masterRequestId") val masterRequestId: Int? = null,
    @Json(name = "flowId") val flowId: Int? = null,
    @Json(name = "reportingManagerId") val reportingManagerId: Int? = null,
    @Json(name = "reportingManagerCode") val reportingManagerCode: String? = null,
    @Json(name = "reportingManagerName") val reportingManagerName: String? = null,
    @Json(name = "functionalManagerId") val functionalManagerId: Int? = null,
    @Json(name = "functionalManagerCode") val functionalManagerCode: String? = null,
    @Json(name = "requestSubjectSectionThree") val functionalManagerName: String? = null,
    @Json(name = "requestStatus") val requestStatus: Int? = null,
    @Json(name = "actionName") val actionName: String? = null,
    @Json(name = "isCanceled") val isCanceled: Boolean? = null,
    @Json(name = "approvedId") val approvedId: Int? = null,
    @Json(name = "approverCode") val approverCode: String? = null,
    @Json(name = "approverName") val approverName: String? = null,
    @Json(name = "approvedDate") val approvedDate: String? = null,
    @Json(name = "approverRemarks") val approverRemarks: String? = null,
    @Json(name = "createdById") val createdById: Int? = null,
    @Json(name = "createdByCode") val createdByCode: String? = null,
    @Json(name = "createdByName") val createdByName: String? = null,
    @Json(name = "creationDate") val creationDate: String? = null,
    @Json(name = "isSpecificPeriod") val isSpecificPeriod: Boolean? = null,
    @Json(name = "specificPeriodDays") val specificPeriodDays: String? = null,
    @Json(name = "specificPeriodTillDate") val specificPeriodTillDate: Date? = null,
    @Json(name = "markAttendanceDetail") val markAttendanceDetail: MarkAttendanceDetailDto? = null
) : BaseDetailDto(), BaseDto<GeoLocation> {
    // Only the two dates, the attendance detail, the specific-period fields and masterRequestId
    // reach the domain model. Absent date strings stay null, while a missing flag becomes false,
    // missing days become an empty string and a missing till date becomes the current time from
    // DateTime(). For masterRequestId 57 the label is "Approved Location"; for null or 0 it is
    // "Sub Branch".
    override fun toDomainModel() = GeoLocation(
        creationDate?.toClearanceDateTime(),
        approvedDate?.toClearanceDateTime(),
        markAttendanceDetail?.toDomainModel(),
        isSpecificPeriod ?: false,
        specificPeriodDays.orEmpty(),
        specificPeriodTillDate?.toDateTime() ?: DateTime(),
        // a missing request id counts as 0, i.e. a sub-branch location
        if ((masterRequestId ?: 0) == 0) "Sub Branch" else "Approved Location"
    )
}
