package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.Assets
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetsItemDto(
    @Json(name = "inventoryId") val inventoryId: Int?,
    @Json(name = "natureOfAsset") val natureOfAsset: String?,
    @Json(name = "assetCode") val assetCode: String?,
    @Json(name = "assetName") val assetName: String?,
    @Json(name = "assetTypeName") val assetTypeName: String?,
    @Json(name = "serialNo") val serialNo: String?,
    @Json(name = "productName") val productName: String?,
    @Json(name = "assetSubtypeName") val assetSubtypeName: String?,
    @Json(name = "assignTo") val assignTo: String?,
    @Json(name = "assignToCode") val assignToCode: String?,
    @Json(name = "assignToFileName") val assignToFileName: String?,
    @Json(name = "assetStatus") val assetStatus: String?,
    @Json(name = "manageByList") val manageByList: List<ManageByItemDto>? = listOf(),
    @Json(name = "cardFileList") val cardFileList: List<CardFileDto>? = listOf()
) : BaseDto<Assets> {
    /**
     * Never returns nulls. For example, inventoryId null becomes 0, assetName null becomes "", and
     * cardFileList null becomes an empty list.
     */
    override fun toDomainModel(): Assets {
        return Assets(
            inventoryId = inventoryId ?: 0,
            natureOfAsset = natureOfAsset ?: "",
            assetCode = assetCode ?: "",
            assetName = assetName ?: "",
            serialNo = serialNo ?: "",
            productName = productName ?: "",
            assetSubtypeName = assetSubtypeName ?: "",
            assignTo = assignTo ?: "",
            assignToCode = assignToCode ?: "",
            assignToFileName = assignToFileName ?: "",
            assetStatus = assetStatus ?: "",
            assetTypeName = assetTypeName ?: "",
            manageByList = manageByList?.map { it.toDomainModel() } ?: listOf(),
            cardFileList = cardFileList?.map { it.toDomainModel() } ?: listOf()
        )
    }
}
