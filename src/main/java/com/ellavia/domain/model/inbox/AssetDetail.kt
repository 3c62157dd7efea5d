/*
 * Asset record with attached card files and a raw status text.
 */
package com.ellavia.domain.model.inbox

data class AssetDetail(
    val assetCode: String,
    val assetTypeName: String,
    val productName: String,
    val assetName: String,
    val serialNo: String,
    val cardFileList: List<CardFile>,
    val assetStatus: String
) {
    /**
     * Only the exact text "In Use" gives IN_USE; any other value, including other casing, becomes
     * IN_STOCK.
     */
    val status get() = if (assetStatus == "In Use") AssetStatus.IN_USE else AssetStatus.IN_STOCK
}
