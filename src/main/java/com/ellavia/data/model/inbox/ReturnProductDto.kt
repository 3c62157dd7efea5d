package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ReturnProduct
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter, and because every property is nullable with a null default, a
 * JSON object missing any key still parses.
 */
@JsonClass(generateAdapter = true)
data class ReturnProductDto(
    @Json(name = "assetCode")
    val assetCode: String? = null,
    @Json(name = "assetName")
    val assetName: String? = null,
    @Json(name = "assetStatus")
    val assetStatus: String? = null,
    @Json(name = "assetSubtypeName")
    val assetSubtypeName: String? = null,
    @Json(name = "assetTypeName")
    val assetTypeName: String? = null,
    @Json(name = "assignTo")
    val assignTo: String? = null,
    @Json(name = "assignToCode")
    val assignToCode: String? = null,
    @Json(name = "assignToFileName")
    val assignToFileName: String? = null,
    @Json(name = "cardFileList")
    val cardFileList: List<NewCardFileDto>? = null,
    @Json(name = "inventoryId")
    val inventoryId: Int? = null,
    @Json(name = "isManaged")
    val isManaged: Boolean? = null,
    @Json(name = "manageByList")
    val manageByList: List<NewManageByDto>? = null,
    @Json(name = "natureOfAsset")
    val natureOfAsset: String? = null,
    @Json(name = "productId")
    val productId: Int? = null,
    @Json(name = "productLife")
    val productLife: String? = null,
    @Json(name = "productName")
    val productName: String? = null,
    @Json(name = "serialNo")
    val serialNo: String? = null
):BaseDto<ReturnProduct>{
    override fun toDomainModel(): ReturnProduct {
        // Null strings become "", null numbers 0, null isManaged false and null lists empty, so
        // JSON holding only productId 5 gives productId 5 and productName "". The domain model
        // cannot tell a missing value from a real empty or zero one.
        return ReturnProduct(
            assetCode = assetCode ?: "",
            assetName = assetName?:"",
            assetStatus = assetStatus?:"",
            assetSubtypeName = assetSubtypeName?:"",
            assetTypeName = assetTypeName?:"",
            assignTo = assignTo?:"",
            assignToCode = assignToCode?:"",
            assignToFileName = assignToFileName?:"",
            cardFileList = cardFileList?.map { it.toDomainModel() } ?: emptyList(),
            inventoryId = inventoryId?:0,
            isManaged = isManaged?: false,
            manageByList = manageByList?.map { it.toDomainModel() } ?: emptyList(),
            natureOfAsset = natureOfAsset?: "",
            productId = productId ?: 0,
            productLife = productLife?: "",
            productName = productName?:"",
            serialNo = serialNo ?: ""
        )
    }
}
