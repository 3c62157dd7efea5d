/*
 * Holds the odd-even breakup response and maps it to BreakUpDetailResponse, turning a null detail
 * list into an empty one.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.BreakUpDetailResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakUpDetailResponseDto(

	@Json(name = "oddEvenBreakupDetails")
	val oddEvenBreakupDetails: List<BreakupDetailsDto>? = emptyList(),

	@Json(name = "oddEvenBreakupHours")
	val oddEvenBreakupHours: BreakupHoursDto? = null
) : BaseDto<BreakUpDetailResponse> {
	/**
	 * oddEvenBreakupHours must be present. If it is null, the !! throws NullPointerException and
	 * no BreakUpDetailResponse is built.
	 */
	override fun toDomainModel(): BreakUpDetailResponse {
		return BreakUpDetailResponse(
			oddEvenBreakupDetails = oddEvenBreakupDetails?.map {
				it.toDomainModel()
			}.orEmpty(),
			oddEvenBreakupHours = oddEvenBreakupHours?.toDomainModel()!!
		)
	}
}
