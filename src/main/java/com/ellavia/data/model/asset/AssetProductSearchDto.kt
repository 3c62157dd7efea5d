/*
 * Holds one asset product search result read from JSON, with every field nullable so that missing
 * keys are accepted, and maps it to the domain AssetProductSearch with nulls turned into zero or
 * empty text.
 */
package com.ellavia.data.model.asset

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.asset.AssetProductSearch
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetProductSearchDto(
    @Json(name = "assetSubtypeId")
    val assetSubtypeId: Int? = null,
    @Json(name = "assetSubtypeName")
    val assetSubtypeName: String? = null,
    @Json(name = "assetTypeId")
    val assetTypeId: Int? = null,
    @Json(name = "assetTypeName")
    val assetTypeName: String? = null,
    @Json(name = "productId")
    val productId: Int? = null,
    @Json(name = "productLife")
    val productLife: Int? = null,
    @Json(name = "productName")
    val productName: String? = null
) : BaseDto<AssetProductSearch> {
    /**
     * A missing productId and a real 0 both map to 0, so the domain model cannot tell them apart;
     * the same holds for the other ids, productLife and the names.
     */
    override fun toDomainModel(): AssetProductSearch =
        AssetProductSearch(
            assetSubtypeId = assetSubtypeId ?: 0,
            assetSubtypeName = assetSubtypeName.orEmpty(),
            assetTypeId = assetTypeId ?: 0,
            assetTypeName = assetTypeName.orEmpty(),
            productId = productId ?: 0,
            productLife = productLife ?: 0,
            productName = productName.orEmpty()
        )
}
