/*
 * Immutable record of one inventory item's asset and product details, with its assignee, card
 * files and managers.
 */
package com.ellavia.domain.model.asset

/**
 * Here productLife is a String, unlike the Int in AssetProductSearch.
 */
data class AssetProductResponse (
    val assetCode : String,
    val assetName : String,
    val assetStatus : String,
    val assetSubtypeName : String,
    val assetTypeName : String,
    val assignTo : String,
    val assignToCode : String,
    val assignToFileName : String,
    val cardFileList : List<AssetCardFile>,
    val inventoryId : Int,
    val isManaged : Boolean,
    val manageByList : List<AssetManageBy>,
    val natureOfAsset : String,
    val productId : Int,
    val productLife : String,
    val productName : String,
    val serialNo : String
)
