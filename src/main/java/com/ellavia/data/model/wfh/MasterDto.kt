package com.ellavia.data.model.wfh

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.wfh.Master
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasterDto(
    @Json(name = "officeMasterId") val officeMasterId: Int?,
    @Json(name = "officeMasterName") val officeMasterName: String?,
    @Json(name = "officeAddress") val officeAddress: String?,
    @Json(name = "officeCityCode") val officeCityCode: String?,
    @Json(name = "workspaceId") val workspaceId: Int?,
    @Json(name = "imageFileName") val imageFileName: String?,
    @Json(name = "imageFilePath") val imageFilePath: String?,
    @Json(name = "officeSeatingCapacity") val officeSeatingCapacity: Int?,
    @Json(name = "allowSeatingMoreThanCapacity") val allowSeatingMoreThanCapacity: Boolean?,
    @Json(name = "noOfSeatMoreThanCapacity") val noOfSeatMoreThanCapacity: Int?,
    @Json(name = "officeSubBranchCode") val officeSubBranchCode: String?,
    @Json(name = "workspaceName") val workspaceName: String?,
    @Json(name = "isActive") val isActive: Boolean?,
    @Json(name = "officeSubBranchName") val officeSubBranchName: String?,
    @Json(name = "officeCityName") val officeCityName: String?,
    @Json(name = "imageVirtualPath") val imageVirtualPath: String?
) : BaseDto<Master> {
    /**
     * Master never receives nulls, so an absent flag and an explicit false look the same
     * downstream; for example {"isActive": null, "officeSeatingCapacity": null} yields isActive
     * false and officeSeatingCapacity 0.
     */
    override fun toDomainModel(): Master {
        return Master(
            officeMasterId = officeMasterId ?: 0,
            officeMasterName = officeMasterName ?: "",
            officeAddress = officeAddress ?: "",
            officeCityCode = officeCityCode ?: "",
            workspaceId = workspaceId ?: 0,
            imageFileName = imageFileName ?: "",
            imageFilePath = imageFilePath ?: "",
            officeSeatingCapacity = officeSeatingCapacity ?: 0,
            allowSeatingMoreThanCapacity = allowSeatingMoreThanCapacity ?: false,
            noOfSeatMoreThanCapacity = noOfSeatMoreThanCapacity ?: 0,
            officeSubBranchCode = officeSubBranchCode ?: "",
            workspaceName = workspaceName ?: "",
            isActive = isActive ?: false,
            officeSubBranchName = officeSubBranchName ?: "",
            officeCityName = officeCityName ?: "",
            imageVirtualPath = imageVirtualPath ?: "",
        )
    }

}
