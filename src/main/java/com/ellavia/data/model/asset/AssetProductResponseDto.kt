package com.ellavia.data.model.asset

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.asset.AssetProductResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetProductResponseDto(
    @Json(name= "assetCode")
    val assetCode: String?,
    @Json(name= "assetName")
    val assetName: String?,
    @Json(name= "assetStatus")
    val assetStatus: String?,
    @Json(name= "assetSubtypeName")
    val assetSubtypeName: String?,
    @Json(name= "assetTypeName")
    val assetTypeName: String?,
    @Json(name= "assignTo")
    val assignTo: String?,
    @Json(name= "assignToCode")
    val assignToCode: String?,
    @Json(name= "assignToFileName")
    val assignToFileName: String?,
    @Json(name= "cardFileList")
    val cardFileList: List<AssetCardFileDto>?,
    @Json(name= "inventoryId")
    val inventoryId: Int?,
    @Json(name= "isManaged")
    val isManaged: Boolean?,
    @Json(name= "manageByList")
    val manageByList: List<AssetManageByDto>?,
    @Json(name= "natureOfAsset")
    val natureOfAsset: String?,
    @Json(name= "productId")
    val productId: Int?,
    @Json(name= "productLife")
    val productLife: String?,
    @Json(name= "productName")
    val productName: String?,
    @Json(name= "serialNo")
    val serialNo: String?
): BaseDto<AssetProductResponse> {
    /**
     * Null strings become "", null lists become empty, null ids become 0 and a null isManaged
     * becomes false. The domain model therefore can't tell an absent value from a real one: a
     * missing productId reads as 0.
     */
    override fun toDomainModel(): AssetProductResponse {
        return AssetProductResponse(
            assetCode = assetCode.orEmpty(),
            assetName = assetName.orEmpty(),
            assetStatus = assetStatus.orEmpty(),
            assetSubtypeName = assetSubtypeName.orEmpty(),
            assetTypeName = assetTypeName.orEmpty(),
            assignTo = assignTo.orEmpty(),
            assignToCode = assignToCode.orEmpty(),
            assignToFileName = assignToFileName.orEmpty(),
            cardFileList = cardFileList?.map { it.toDomainModel() }.orEmpty(),
            inventoryId = inventoryId ?:0,
            isManaged = isManaged ?:false,
            manageByList = manageByList?.map { it.toDomainModel() }.orEmpty(),
            natureOfAsset = natureOfAsset.orEmpty(),
            productId = productId?:0,
            productLife = productLife.orEmpty(),
            productName = productName.orEmpty(),
            serialNo = serialNo.orEmpty()
        )
    }
}
