/*
 * Holds the nullable JSON fields for one directory entry and maps them into the EmployeeDirectory
 * domain model. employeeCode, employeeId and mobileNo are inherited from BaseDetailDto rather than
 * declared in this constructor.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.tasks.EmployeeDirectory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeDirectoryDto(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "employeeFullName")
    val employeeFullName: String? = null,
    @Json(name = "identifierOne")
    val identifierOne: String? = null,
    @Json(name = "identifierTwo")
    val identifierTwo: String? = null,
    @Json(name = "imagePath")
    val imagePath: String? = null,
    @Json(name = "isPrivateProfile")
    val isPrivateProfile: Boolean? = null
) : BaseDetailDto(), BaseDto<EmployeeDirectory> {

    /**
     * Every null string becomes "", a null employeeId becomes 0, and a null isPrivateProfile
     * becomes false, so every argument passed is non-null; a DTO with only email set yields an
     * entry with an empty name and id 0.
     */
    override fun toDomainModel(): EmployeeDirectory {
        return EmployeeDirectory(
            email = email.orEmpty(),
            employeeCode = this@EmployeeDirectoryDto.employeeCode.orEmpty(),
            employeeFullName = employeeFullName.orEmpty(),
            employeeId = this@EmployeeDirectoryDto.employeeId ?: 0,
            identifierOne = identifierOne.orEmpty(),
            identifierTwo = identifierTwo.orEmpty(),
            imagePath = imagePath.orEmpty(),
            isPrivateProfile = isPrivateProfile ?: false,
            mobileNo = this@EmployeeDirectoryDto.mobileNo.orEmpty()
        )
    }
}
