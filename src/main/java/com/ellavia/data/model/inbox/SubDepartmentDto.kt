/*
 * Holds one sub-department record read from JSON, with nullable fields named after the JSON keys.
 * It maps the record to the domain SubDepartment through BaseDto.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.SubDepartment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubDepartmentDto(

    @Json(name = "activeStatus")
    val activeStatus: String?,

    @Json(name = "departmentCode")
    val departmentCode: String?,

    @Json(name = "departmentName")
    val departmentName: String?,

    @Json(name = "subDepartmentCode")
    val subDepartmentCode: String?,

    @Json(name = "subDepartmentName")
    val subDepartmentName: String?,

    @Json(name = "links")
    val links: List<LinkDto>? = null
) : BaseDto<SubDepartment> {
    override fun toDomainModel(): SubDepartment {
        return SubDepartment(
            activeStatus = activeStatus.orEmpty(),
            departmentCode = departmentCode.orEmpty(),
            departmentName = departmentName.orEmpty(),
            subDepartmentCode = subDepartmentCode.orEmpty(),
            subDepartmentName = subDepartmentName.orEmpty(),
            links = links?.map { it.toDomainModel() } ?: emptyList()
        )
    }
}
