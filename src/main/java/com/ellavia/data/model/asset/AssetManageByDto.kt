/*
 * Holds the JSON shape of an asset's managing employee and request detail, with every field
 * nullable, and maps it to the domain AssetManageBy.
 */
package com.ellavia.data.model.asset

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.asset.AssetManageBy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetManageByDto(
    @Json(name = "manageByEmployee")
    val manageByEmployee: String?,
    @Json(name = "manageByEmployeeCode")
    val manageByEmployeeCode: String?,
    @Json(name = "manageByEmployeeId")
    val manageByEmployeeId: Int?,
    @Json(name = "requestDetailId")
    val requestDetailId: Int?
) : BaseDto<AssetManageBy> {
    /**
     * Missing values become an empty string or 0, so none of the four domain fields receives null.
     */
    override fun toDomainModel(): AssetManageBy {
        return AssetManageBy(
            manageByEmployee = manageByEmployee.orEmpty(),
            manageByEmployeeCode = manageByEmployeeCode.orEmpty(),
            manageByEmployeeId = manageByEmployeeId ?: 0,
            requestDetailId = requestDetailId ?: 0
        )
    }
}
