package com.ellavia.data.model.hpl

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.hpl.ContestResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestResultDto(

	@Json(name = "city")
	val city: String?,

	@Json(name = "competitionDate")
	val competitionDate: String?,

	@Json(name = "competitionId")
	val competitionId: Int?,

	@Json(name = "competitionName")
	val competitionName: String?,

	@Json(name = "contestIconImage")
	val contestIconImage: String?,

	@Json(name = "contestIconName")
	val contestIconName: String?,

	@Json(name = "contestId")
	val contestId: Int?,

	@Json(name = "contestName")
	val contestName: String?,

	@Json(name = "contestType")
	val contestType: String?,

	@Json(name = "description")
	val description: String?,

	@Json(name = "responseDate")
	val responseDate: String?,

	@Json(name = "responseRemarks")
	val responseRemarks: String?,

	@Json(name = "result")
	val result: String?,

	@Json(name = "rewardPoint")
	val rewardPoint: Int?,

	@Json(name = "state")
	val state: String?,

	@Json(name = "teamDescription")
	val teamDescription: String?,

	@Json(name = "teamIconImage")
	val teamIconImage: String?,

	@Json(name = "teamIconName")
	val teamIconName: String?,

	@Json(name = "teamId")
	val teamId: Int?,

	@Json(name = "teamName")
	val teamName: String?,

	@Json(name = "totalDraw")
	val totalDraw: Int?,

	@Json(name = "totalLoss")
	val totalLoss: Int?,

	@Json(name = "totalPlay")
	val totalPlay: Int?,

	@Json(name = "totalRewardPoint")
	val totalRewardPoint: Int?,

	@Json(name = "totalWin")
	val totalWin: Int?,

	@Json(name = "venue")
	val venue: String?
) : BaseDto<ContestResult>{
	override fun toDomainModel(): ContestResult {
		// Arguments are positional and follow ContestResult's parameter order, not this class's,
		// so reordering either side silently swaps same-typed values such as totalWin and
		// contestId. Example: a null totalWin and an absent venue give 0 and an empty string.
		return ContestResult(
			teamName.orEmpty(),
			venue.orEmpty(),
			city.orEmpty(),
			contestIconImage.orEmpty(),
			competitionName.orEmpty(),
			totalRewardPoint ?: 0,
			description.orEmpty(),
			teamDescription.orEmpty(),
			totalPlay ?: 0,
			responseDate.orEmpty(),
			result.orEmpty(),
			totalLoss ?: 0,
			rewardPoint ?: 0,
			state.orEmpty(),
			competitionId ?: 0,
			competitionDate.orEmpty(),
			contestName.orEmpty(),
			teamIconName.orEmpty(),
			responseRemarks.orEmpty(),
			totalWin ?: 0,
			contestId ?: 0,
			teamId ?: 0,
			contestType.orEmpty(),
			totalDraw ?: 0,
			contestIconName.orEmpty(),
			teamIconImage.orEmpty()
		)
	}
}
