/*
 * Holds one asset's identifiers, assignment, status and type as text, plus optional manager and
 * card-file lists.
 */
package com.ellavia.domain.model.more

/**
 * Both list fields default to empty but are nullable, so readers must handle null.
 */
data class Assets(
    val inventoryId: Int,
    val natureOfAsset: String,
    val assetCode: String,
    val assetName: String,
    val serialNo: String,
    val productName: String,
    val assetSubtypeName: String,
    val assignTo: String,
    val assignToCode: String,
    val assignToFileName: String,
    val assetStatus: String,
    val assetTypeName: String,
    val manageByList: List<ManageByItem>? = emptyList(),
    val cardFileList: List<CardFile>? = emptyList(),
)
