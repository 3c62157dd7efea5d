/*
 * Holds a department record as read from JSON and converts it to the shared Mapped domain type.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Mapped
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartmentDto(
    @Json(name = "activeStatus") val activeStatus: String?,
    @Json(name = "departmentCode") val departmentCode: String?,
    @Json(name = "departmentName") val departmentName: String?
) : BaseDto<Mapped> {
    /**
     * Each null field becomes an empty string, so Mapped always receives three non-null values, in
     * this order.
     */
    override fun toDomainModel() = Mapped(
        activeStatus.orEmpty(),
        departmentCode.orEmpty(),
        departmentName.orEmpty(),
    )
}
