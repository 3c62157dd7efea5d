/*
 * Converts one dynamic employee field read from JSON into the domain EmployeeDynamicInfo, turning
 * each missing string into an empty one.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.EmployeeDynamicInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeDynamicInfoDto(
        @Json(name = "columnValue") val columnValue: String? = null,
        @Json(name = "dbColumnId") val dbColumnId: Int? = null,
        @Json(name = "displayName") val displayName: String? = null,
        @Json(name = "referenceCode") val referenceCode: String? = null,
        @Json(name = "value") val value: String? = null
) : BaseDto<EmployeeDynamicInfo> {
    /**
     * dbColumnId and referenceCode are read but not passed on; a payload of {} maps to three empty
     * strings.
     */
    override fun toDomainModel(): EmployeeDynamicInfo {
        return EmployeeDynamicInfo(
            displayName = displayName ?: "",
            value = value ?: "",
            columnValue = columnValue ?: ""
        )
    }
}
