package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.ReviewKraRatingAchievementLevelWiseDetailsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewKraRatingAchievementLevelWiseDetailDto(
    @Json(name = "employeeReviewId") var employeeReviewId: Int? = null,
    @Json(name = "kraRating") var kraRating: Double? = null,
    @Json(name = "kraRatingId") var kraRatingId: Int? = null,
    @Json(name = "kraRatingLevelWise") var kraRatingLevelWise: Double? = null,
    @Json(name = "levelNumber") var levelNumber: Int? = null,
    @Json(name = "remarks") var remarks: String? = null,
    @Json(name = "reviewKraId") var reviewKraId: Int? = null,
    @Json(name = "targetAchievement") var targetAchievement: Double? = null
) : BaseDto<ReviewKraRatingAchievementLevelWiseDetailsItem> {
    /**
     * Missing numbers become 0 or 0.0 and missing remarks become an empty string. A row with no
     * levelNumber therefore yields level 0, which callers cannot tell apart from an explicit 0.
     */
    override fun toDomainModel(): ReviewKraRatingAchievementLevelWiseDetailsItem {
        return ReviewKraRatingAchievementLevelWiseDetailsItem(
            kraRating = kraRating ?: 0.0,
            kraRatingId = kraRatingId ?: 0,
            employeeReviewId = employeeReviewId ?: 0,
            levelNumber = levelNumber ?: 0,
            reviewKraId = reviewKraId ?: 0,
            kraRatingLevelWise = kraRatingLevelWise ?: 0.0,
            targetAchievement = targetAchievement ?: 0.0,
            remarks = remarks ?: ""
        )
    }
}
