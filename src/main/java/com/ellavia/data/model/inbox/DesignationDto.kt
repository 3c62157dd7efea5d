/*
 * Holds a designation record as read from JSON and converts it to the same Mapped domain type used
 * for departments.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Mapped
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DesignationDto(
    @Json(name = "activeStatus") val activeStatus: String?,
    @Json(name = "designationCode") val designationCode: String?,
    @Json(name = "designationName") val designationName: String?
) : BaseDto<Mapped> {
    /**
     * Null fields become empty strings; a missing designationName, for example, reaches Mapped as
     * the third argument, "".
     */
    override fun toDomainModel() = Mapped(
        activeStatus.orEmpty(),
        designationCode.orEmpty(),
        designationName.orEmpty(),
    )
}
