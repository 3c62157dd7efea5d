/*
 * Carries one KPI record as decoded from JSON, with every field optional and defaulting to null,
 * and turns it into a KpiType domain value for the rest of the app.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.KpiType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KpiTypeDto (
	@Json(name = "keyPerformanceName")
	val keyPerformanceName : String?=null,
	@Json(name = "keyPerformanceId")
	val keyPerformanceId : Int?=null,
	@Json(name = "keyPerformanceIndexName")
	val keyPerformanceIndexName : String?=null,
	@Json(name = "keyPerformanceIndexId")
	val keyPerformanceIndexId : Int?=null,
	@Json(name = "isActive")
	val isActive : Boolean?=null
) : BaseDto<KpiType> {
	/**
	 * Fills gaps with fixed fallbacks: empty text for both names, 0 for both ids and false for
	 * isActive.
	 */
	override fun toDomainModel(): KpiType {
		return KpiType(
			keyPerformanceName.orEmpty(),
			keyPerformanceId ?: 0,
			keyPerformanceIndexName.orEmpty(),
			keyPerformanceIndexId ?: 0,
			isActive ?: false
		)
	}
}
