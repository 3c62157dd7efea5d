/*
 * Converts an employee header read from JSON into the domain EmployeeHeader, replacing each null
 * with a default: 0 for the id, false for the flag, "" for text.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.EmployeeHeader
import com.squareup.moshi.Json

/**
 * Every property is nullable with no default value, so each must be given when constructing this
 * directly.
 */
data class EmployeeHeaderDto(
    @Json(name = "employeeId") val employeeId: Int?,
    @Json(name = "isPrivateProfile") val isPrivateProfile: Boolean?,
    @Json(name = "employeeFullName") val employeeFullName: String?,
    @Json(name = "employeeCode") val employeeCode: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "mobileNo") val mobileNo: String?,
    @Json(name = "identifierOne") val identifierOne: String?,
    @Json(name = "identifierTwo") val identifierTwo: String?,
    @Json(name = "imagePath") val imagePath: String?
) : BaseDto<EmployeeHeader> {
    /**
     * A null employeeId becomes 0, so an id of 0 cannot be told apart from a missing one.
     */
    override fun toDomainModel(): EmployeeHeader {
        return EmployeeHeader(
            employeeId = employeeId ?: 0,
            isPrivateProfile = isPrivateProfile ?: false,
            employeeFullName = employeeFullName ?: "",
            employeeCode = employeeCode ?: "",
            email = email ?: "",
            mobileNo = mobileNo ?: "",
            identifierOne = identifierOne ?: "",
            identifierTwo = identifierTwo ?: "",
            imagePath = imagePath ?: ""
        )
    }
}
