/*
 * Maps a one-on-one detail record from JSON into the domain OneOnOnePIP, and Moshi generates its
 * adapter from the @Json names. Two properties read keys that differ from their names:
 * employeeDetails reads "employee" and requestEndDate reads "requestEndDateTime". Every property
 * is nullable and defaults to null, so any key may be absent.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.OneOnOnePIP
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PIpOneOnOneDetailDto(

    @Json(name = "employee")
    var employeeDetails: EmployeeDetailsDto? = null,

    @Json(name = "oneOnOneRequestId")
    var oneOnOneRequestId: Int? = null,

    @Json(name = "requestAgenda")
    var requestAgenda: String? = null,

    @Json(name = "requestDateTime")
    var requestDateTime: String? = null,

    @Json(name = "requestDay")
    var requestDay: Int? = null,

    @Json(name = "sequenceNo")
    var sequenceNo: Int? = null,

    @Json(name = "requestEndDateTime")
    var requestEndDate: String? = null,

    @Json(name = "requestToEmployeeDetails")
    var requestToEmployeeDetails: PipRequestToEmployeeDetailsDto? = null,

    @Json(name = "requestToEmployeeName")
    var requestToEmployeeName: String? = null
) : BaseDto<OneOnOnePIP> {
    /**
     * Every null is replaced with 0 or an empty string, so no null reaches OneOnOnePIP from here.
     * A missing requestToEmployeeDetails leaves all three requester strings empty and sets
     * requestToEmployee to 0. oneOnOneRequestId is defaulted to 0 before it is passed to getId, so
     * an absent id yields whatever getId returns for 0.
     */
    override fun toDomainModel(): OneOnOnePIP {
        return OneOnOnePIP(
            requestToEmployee = requestToEmployeeDetails?.employeeId ?: 0,
            requestAgenda = requestAgenda ?: "",
            requestDateTime = requestDateTime ?: "",
            requestEndDateTime = requestEndDate ?: "",
            requestDay = requestDay ?: 0,
            sequenceNo = sequenceNo ?: 0,
            employeeCodeRequest = requestToEmployeeDetails?.employeeCode ?: "",
            employeeNameRequest = requestToEmployeeDetails?.employeeName ?: "",
            imageVirtualPathRequest = requestToEmployeeDetails?.imageVirtualPath ?: "",
            employeeCode = employeeDetails?.employeeCode ?: "",
            employeeName = employeeDetails?.employeeName ?: "",
            imageVirtualPath = employeeDetails?.imageVirtualPath ?: "",
            oneOnOneRequestId = oneOnOneRequestId ?: 0,
            id = getId(oneOnOneRequestId ?: 0)
        )
    }
}
