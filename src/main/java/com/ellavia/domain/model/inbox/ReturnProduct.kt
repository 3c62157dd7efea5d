/*
 * Holds one asset record with its assignee, card files and managers, and maps its raw status text
 * onto AssetStatus.
 */
package com.ellavia.domain.model.inbox

data class ReturnProduct(
    val assetCode: String,
    val assetName: String,
    val assetStatus: String,
    val assetSubtypeName: String,
    val assetTypeName: String,
    val assignTo: String,
    val assignToCode: String,
    val assignToFileName: String,
    val cardFileList: List<CardFile>,
    val inventoryId: Int,
    val isManaged: Boolean,
    val manageByList: List<ManageBy>,
    val natureOfAsset: String,
    val productId: Int,
    val productLife: String,
    val productName: String,
    val serialNo: String
) {
    val status: AssetStatus
        get() {
            // Only the exact text "In Use" yields IN_USE; any other value, even "in use", yields
            // IN_STOCK.
            return if (assetStatus == "In Use") {
                AssetStatus.IN_USE
            } else AssetStatus.IN_STOCK
        }
}
