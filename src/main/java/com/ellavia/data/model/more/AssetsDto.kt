/*
 * Holds the returned and assigned asset lists decoded from JSON and converts each item to its
 * domain form; a null list becomes an empty one in AssetsList.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.AssetsList
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetsDto(
  @Json(name = "returnAssetList")
  val returnAssetList: List<AssetsItemDto>? = emptyList(),
  @Json(name = "assignAssetList")
  val assignAssetList: List<AssetsItemDto>? = emptyList()
) : BaseDto<AssetsList> {
  override fun toDomainModel() = AssetsList(
    assignAssetList = assignAssetList?.map { it.toDomainModel() }.orEmpty(),
    returnAssetList = returnAssetList?.map { it.toDomainModel() }.orEmpty()
  )
}
