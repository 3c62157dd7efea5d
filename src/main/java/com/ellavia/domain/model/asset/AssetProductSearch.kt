/*
 * Immutable product record with its asset type and subtype ids and names.
 */
package com.ellavia.domain.model.asset

data class AssetProductSearch(
    val assetSubtypeId: Int,
    val assetSubtypeName: String,
    val assetTypeId: Int,
    val assetTypeName: String,
    val productId: Int,
    val productLife: Int,
    val productName: String
)
