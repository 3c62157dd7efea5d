package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.GoalSheetCompetencyDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalSheetCompetencyDetailsDto(

	@Json(name = "enableNumberOfCompetency")
	val enableNumberOfCompetency: Boolean? = null,

	@Json(name = "enableSingleCompetencyWeightage")
	val enableSingleCompetencyWeightage: Int? = null,

	@Json(name = "enableTotalCompetencyWeightage")
	val enableTotalCompetencyWeightage: Boolean? = null,

	@Json(name = "maxSingleCompetencyWeightage")
	val maxSingleCompetencyWeightage: Int? = null,

	@Json(name = "minNumberOfCompetency")
	val minNumberOfCompetency: Int? = null,

	@Json(name = "minSingleCompetencyWeightage")
	val minSingleCompetencyWeightage: Int? = null,

	@Json(name = "numberOfCompetency")
	val numberOfCompetency: Int? = null,

	@Json(name = "totalCompetencyWeightage")
	val totalCompetencyWeightage: Int? = null
) : BaseDto<GoalSheetCompetencyDetails> {
	/**
	 * Each null is replaced with false for Boolean fields and 0 for Int fields, so the domain
	 * model never sees null. Example: a payload without "numberOfCompetency" leaves it null, which
	 * maps to 0 here.
	 */
	override fun toDomainModel(): GoalSheetCompetencyDetails {
		return GoalSheetCompetencyDetails(
			enableNumberOfCompetency = enableNumberOfCompetency ?: false,
			enableSingleCompetencyWeightage = enableSingleCompetencyWeightage ?: 0,
			enableTotalCompetencyWeightage = enableTotalCompetencyWeightage ?: false,
			maxSingleCompetencyWeightage = maxSingleCompetencyWeightage ?: 0,
			minNumberOfCompetency = minNumberOfCompetency ?: 0,
			minSingleCompetencyWeightage = minSingleCompetencyWeightage ?: 0,
			numberOfCompetency = numberOfCompetency ?: 0,
			totalCompetencyWeightage = totalCompetencyWeightage ?: 0,
		)
	}
}
