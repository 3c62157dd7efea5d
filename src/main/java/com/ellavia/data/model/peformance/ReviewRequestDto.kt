/*
 * Holds a performance review request as read from JSON with Moshi and turns it into the domain
 * `ReviewRequest`. Every list and the current-level block may be absent. Mapping turns missing
 * lists into empty ones. It moves the flat increment-amount list under the level-wise entries that
 * share its level number. The increment list is not passed on by itself.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.performancereview.IncrementAmountDetailsDto
import com.ellavia.domain.model.performance.ReviewRequest
import com.ellavia.domain.model.performancereview.IncrementAmountDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewRequestDto(
	@Json(name = "currentLevelReviewDetails")
	var currentLevelReviewDetails: CurrentLevelReviewDetailsDto? = null,
	@Json(name = "levelWiseReviewDetails")
	var levelWiseReviewDetails: List<LevelWiseReviewDetailDto>? = null,
	@Json(name = "promotionDetails")
	var promotionDetails: List<PromotionDetailDto>? = null,
	@Json(name = "reviewCompetencyDetails")
	var reviewCompetencyDetails: List<ReviewCompetencyDetailDto>? = null,
	@Json(name = "reviewKeyResultAreaDetails")
	var reviewKeyResultAreaDetails: List<ReviewKeyResultAreaDetailDto>? = null,
	@Json(name = "trainingDetails")
	var trainingDetails: List<TrainingDetailDto>? = null,
	@Json(name = "incrementAmountDetails")
	var incrementAmountDetails: List<IncrementAmountDetailsDto>? = null
) : BaseDto<ReviewRequest> {
	override fun toDomainModel(): ReviewRequest {
		val incrementAmountDetailsDomainModels = incrementAmountDetails?.map { it.toDomainModel() } ?: emptyList()
		val levelWiseReviewDetailsDomainModel = levelWiseReviewDetails?.map { it.toDomainModel() } ?: emptyList()
		// Attach to each level only the increment details that belong to that level
		val finalLevelWiseReviewDetailsDomainModel = levelWiseReviewDetailsDomainModel.map { detail ->
			val incrementAmountDetailsFinalDomainModel = mutableListOf<IncrementAmountDetails>()
			// Compares each level against every increment, so the cost is levels × increments. For
			// example, increments with levels [1, 2, 1] and levels [1, 2] give level 1 two
			// increments and level 2 one. An increment whose level matches no entry is dropped.
			incrementAmountDetailsDomainModels.forEach {
				if (it.levelNumber == detail.levelNumber)
					incrementAmountDetailsFinalDomainModel.add(it)
			}
			// `copy` replaces whatever increment list the level's own mapping produced. A level
			// with no matching increments gets an empty list.
			return@map detail.copy(incrementAmountDetails = incrementAmountDetailsFinalDomainModel)
		}
		// `currentLevelReviewDetails` stays null when absent, unlike the lists, which become
		// empty.
		return ReviewRequest(
			trainingDetails = trainingDetails?.map { it.toDomainModel() } ?: emptyList(),
			reviewCompetencyDetails = reviewCompetencyDetails?.map { it.toDomainModel() } ?: emptyList(),
			levelWiseReviewDetails = finalLevelWiseReviewDetailsDomainModel,
			currentLevelReviewDetails = currentLevelReviewDetails?.toDomainModel(),
			reviewKeyResultAreaDetails = reviewKeyResultAreaDetails?.map { it.toDomainModel() } ?: emptyList(),
			promotionDetails = promotionDetails?.map { it.toDomainModel() } ?: emptyList(),
		)
	}
}
