/*
 * Carries one label record from JSON, with all four fields optional and null by default, and maps
 * it to a LabelDetails domain value.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.LabelDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LabelDetailsDto (
	@Json(name = "labelNameId")
	val labelNameId : Int? = null,
	@Json(name = "displayName")
	val displayName : String? = null,
	@Json(name = "systemName") val systemName: String? = null,
	@Json(name = "description") val description: String? = null
) : BaseDto<LabelDetails> {
	/**
	 * A missing id becomes 0 and missing text becomes an empty string.
	 */
	override fun toDomainModel(): LabelDetails {
		return LabelDetails(
			labelNameId = this.labelNameId ?: 0,
			displayName = this.displayName.orEmpty(),
			systemName = this.systemName.orEmpty(),
			description = this.description.orEmpty(),
		)
	}
}
