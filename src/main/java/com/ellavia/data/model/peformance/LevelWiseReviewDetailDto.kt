package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.performance.LevelWiseReviewDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelWiseReviewDetailDto (
        @Json(name = "competencyRating")
        var competencyRating: Double? = null,

        @Json(name = "designName")
        var designName: String? = null,

        @Json(name = "employeeReviewId")
        var employeeReviewId: Int? = null,

        @Json(name = "fileName")
        var fileName: String? = null,

        @Json(name = "finalRating")
        var finalRating: Double? = null,

        @Json(name = "finalRatingId")
        var finalRatingId: Int? = null,

        @Json(name = "finalRatingScaleName")
        var finalRatingScaleName: String? = null,

        @Json(name = "goalRating")
        var goalRating: Double? = null,

        @Json(name = "levelNumber")
        var levelNumber: Int? = null,

        @Json(name = "promotionRecommendation")
        var promotionRecommendation: String? = null,

        @Json(name = "remarks")
        var remarks: String? = null,

        @Json(name = "reviewUserEmployeeId")
        var reviewUserEmployeeId: Int? = null,

        @Json(name = "uploadedFile")
        var uploadedFile: String? = null,

        @Json(name = "incrementAmount")
        val incrementAmount: Double? = null
) : BaseDetailDto(), BaseDto<LevelWiseReviewDetails> {

    /**
     * Lists every constructor property in declaration order. State inherited from BaseDetailDto is
     * not included.
     */
    override fun toString(): String {
        return "LevelWiseReviewDetailDto(" +
                "competencyRating=$competencyRating, " +
                "designName=$designName, " +
                "employeeReviewId=$employeeReviewId, " +
                "fileName=$fileName, " +
                "finalRating=$finalRating, " +
                "finalRatingId=$finalRatingId, " +
                "finalRatingScaleName=$finalRatingScaleName, " +
                "goalRating=$goalRating, " +
                "levelNumber=$levelNumber, " +
                "promotionRecommendation=$promotionRecommendation, " +
                "remarks=$remarks, " +
                "reviewUserEmployeeId=$reviewUserEmployeeId, " +
                "uploadedFile=$uploadedFile, " +
                "incrementAmount=$incrementAmount)"
    }

    /**
     * Maps null numbers to 0 or 0.0 and null strings to "". The one positional argument passes an
     * empty list in that slot. incrementAmount is truncated toward zero through Int: 1234.75
     * becomes 1234.0, -2.5 becomes -2.0, NaN becomes 0.0, and values beyond the Int range clamp to
     * Int.MAX_VALUE or Int.MIN_VALUE.
     */
    override fun toDomainModel(): LevelWiseReviewDetails {
        return LevelWiseReviewDetails(
                employeeInfo = this.employeeInfo(),
                competencyRating = competencyRating ?: 0.0,
                designName = designName ?: "",
                employeeReviewId = employeeReviewId ?: 0,
                fileName = fileName ?: "",
                finalRating = finalRating ?: 0.0,
                finalRatingId = finalRatingId ?: 0,
                finalRatingScaleName = finalRatingScaleName ?: "",
                goalRating = goalRating ?: 0.0,
                levelNumber = levelNumber ?: 0,
                promotionRecommendation = promotionRecommendation ?: "",
                remarks = remarks ?: "",
                reviewUserEmployeeId = reviewUserEmployeeId ?: 0,
                uploadedFile = uploadedFile ?: "",
                emptyList(),
                incrementAmount = incrementAmount?.toInt()?.toDouble() ?: 0.0
        )
    }

}
