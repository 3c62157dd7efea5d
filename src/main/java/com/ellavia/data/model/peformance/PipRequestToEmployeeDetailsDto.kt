/*
 * Holds the request-to-employee fields of a PIP payload read from JSON, each nullable with a null
 * default, and maps them to a RequesterEmployeePip whose fields are all non-null.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.RequesterEmployeePip
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PipRequestToEmployeeDetailsDto(
    @Json(name = "requestToEmployeeCode")
    var employeeCode: String?=null,
    @Json(name = "requestToEmployee")
    var employeeId: Int?=null,
    @Json(name = "requestToEmployeeName")
    var employeeName: String?=null,
    @Json(name = "requestToEmployeeVirtualFilePath")
    var imageVirtualPath: String?=null,
) : BaseDto<RequesterEmployeePip> {
    /**
     * Missing or null values become 0 for the id and empty strings for the text fields. For
     * example, a payload with only requestToEmployeeName gives id 0 and an empty code and path.
     */
    override fun toDomainModel(): RequesterEmployeePip {
        return RequesterEmployeePip(
            employeeId = employeeId ?: 0,
            employeeCode = employeeCode.orEmpty(),
            imageVirtualPath = imageVirtualPath.orEmpty(),
            employeeName = employeeName.orEmpty()
        )
    }
}
