/*
 * Holds asset detail fields read from JSON, each of them optional, and turns them into the
 * AssetDetail domain model.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.AssetDetail
import com.squareup.moshi.Json

data class AssetDetailDto(
    @Json(name = "cardFileList")
    val cardFileList: List<NewCardFileDto>? = null,
    @Json(name = "assetTypeName")
    val assetTypeName: String? = null,
    @Json(name = "assetName")
    val assetName: String? = null,
    @Json(name = "productName")
    val productName: String? = null,
    @Json(name = "assetCode")
    val assetCode: String? = null,
    @Json(name = "serialNo")
    val serialNo: String? = null,
    @Json(name = "assetStatus")
    val assetStatus: String? = null
) : BaseDto<AssetDetail> {
    override fun toDomainModel(): AssetDetail {
        return AssetDetail(
            assetTypeName = assetTypeName ?: "",
            assetCode = assetCode ?: "",
            productName = productName ?: "",
            assetName = assetName ?: "",
            serialNo = serialNo ?: "",
            assetStatus = assetStatus ?: "",
            cardFileList = cardFileList?.map { it.toDomainModel() } ?: emptyList()
        )
    }
}
