/*
 * Holds one uploaded file's name, stored path and virtual path for a request detail.
 */
package com.ellavia.domain.model.asset

data class AssetCardFile(
    val requestDetailId: Int,
    val uploadedFileName: String,
    val uploadedFilePath: String,
    val virtualFilePath: String
)
