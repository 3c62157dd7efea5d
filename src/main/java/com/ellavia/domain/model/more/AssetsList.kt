/*
 * Groups asset records into two nullable lists that default to empty.
 */
package com.ellavia.domain.model.more

data class AssetsList(
    val returnAssetList: List<Assets>? = emptyList(),
    val assignAssetList: List<Assets>? = emptyList(),
)
