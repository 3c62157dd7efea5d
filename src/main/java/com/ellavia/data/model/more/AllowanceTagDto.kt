/*
 * Carries one allowance tag decoded from JSON, with every field optional, and converts it to
 * AllowanceTags.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.AllowanceTags
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowanceTagDto(
  @Json(name = "amount")
  val amount: Double? = null,
  @Json(name = "columnName")
  val columnName: String? = null,
  @Json(name = "displayName")
  val displayName: String? = null,
  @Json(name = "originalName")
  val originalName: String? = null
) : BaseDto<AllowanceTags> {
  /**
   * Null and missing values both become 0.0 or an empty string here, so the domain model cannot
   * tell them apart.
   */
  override fun toDomainModel() : AllowanceTags {
    return AllowanceTags(
      amount = amount ?: 0.0,
      columnName = columnName ?: "",
      displayName = displayName ?: "",
      originalName = originalName ?: ""
    )
  }
}
