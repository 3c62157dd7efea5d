package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.TalvoVan
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * candidateHired is the only non-nullable field and has no default, so the generated adapter
 * throws while decoding when that key is missing or null, rather than building a partial object.
 */
@JsonClass(generateAdapter = true)
data class TalvoVanProfileDto(

    @Json(name = "employeeId")
    val employeeId: Int?,
    @Json(name = "department")
    val department: String?,
    @Json(name = "reportingManager")
    val reportingManager: String?,
    @Json(name = "recruiterName")
    val recruiterName: String?,
    @Json(name = "numberOfOpening")
    val numberOfOpening: Int?,
    @Json(name = "candidateOffered")
    val candidateOffered: Int?,
    @Json(name = "candidateHired")
    val candidateHired: Int,
    @Json(name = "employeeType")
    val employeeType: String?,
    @Json(name = "jobFunction")
    val jobFunction: String?,
    @Json(name = "requestStatus")
    val requestStatus: String?,
    @Json(name = "jobCode")
    val jobCode: String?,
    @Json(name = "jobTitle")
    val jobTitle: String?,
    @Json(name = "designation")
    val designation: String?,
    @Json(name = "jobClosed")
    val jobClosed: String?,
    @Json(name = "openCount")
    val openCount: Int?,
    @Json(name = "closeCount")
    val closeCount: Int?,
    @Json(name = "remainingOpenPosition")
    val remainingOpenPosition : Int?
) : BaseDto<TalvoVan> {
    /**
     * Numeric fields fall back differently: openCount null becomes 0, but remainingOpenPosition
     * null becomes "" instead of "0". For example, openCount null with candidateHired 3 gives
     * openCount 0 and candidateHired "3".
     */
    override fun toDomainModel(): TalvoVan {
        // The four counts become text through toString(); a null numberOfOpening,
        // candidateOffered or remainingOpenPosition turns into "". Only recruiterName
        // is trimmed.
        return TalvoVan(
            employeeId = employeeId ?: 0,
            employeeType = employeeType ?: "",
            requestStatus =  requestStatus ?: "",
            jobCode =  jobCode ?: "",
            jobTitle =  jobTitle ?: "",
            designation =  designation ?: "",
            jobClosed =  jobClosed ?: "",
            openCount =  openCount ?: 0,
            closeCount =  closeCount ?: 0,
            department =  department ?: "",
            reportingManager =  reportingManager ?: "",
            recruiterName =  recruiterName?.trim() ?: "",
            numberOfOpening = numberOfOpening?.toString() ?: "",
            candidateOffered = candidateOffered?.toString() ?: "",
            candidateHired = candidateHired.toString(),
            remainingOpenPosition = remainingOpenPosition?.toString() ?: "",
            jobFunction = jobFunction ?: "",
        )
    }
}
