package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.ExpansePolicy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpansePolicyDTO(
	@param:Json(name = "specifiedAmount") val specifiedAmount: Double? = null,
	@param:Json(name = "outstandingBalance") val outstandingBalance: Double? = null,
	@param:Json(name = "actionStatus") val actionStatus: Int? = null,
) : BaseDto<ExpansePolicy> {
	/**
	 * Missing amounts become 0.0, and the flag is true only when actionStatus is exactly 0, so
	 * null or 1 gives false.
	 */
	override fun toDomainModel(): ExpansePolicy = ExpansePolicy(
		outstandingBalance?.toDouble() ?: 0.0,
		specifiedAmount?.toDouble() ?: 0.0,
		actionStatus == 0
	)
}
