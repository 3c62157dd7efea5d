/*
 * Holds the two nullable strings read from the manageBy JSON keys and maps them to a ManageByItem,
 * turning each null into an empty string.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.ManageByItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManageByItemDto(
    @Json(name = "manageByEmployee")
    val manageByEmployee: String?,
    @Json(name = "manageByEmployeeCode")
    val manageByEmployeeCode: String?,
) : BaseDto<ManageByItem> {
    override fun toDomainModel() = ManageByItem(manageByEmployee ?: "", manageByEmployeeCode ?: "")
}
