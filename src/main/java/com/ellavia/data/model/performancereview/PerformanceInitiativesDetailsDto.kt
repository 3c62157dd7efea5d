package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerformanceInitiativesDetailsDto(
    @Json(name = "createdByName")
    val createdByName: String? = null,
    @Json(name = "initiativeCompletedDate")
    val initiativeCompletedDate: String? = null,
    @Json(name = "feedbackByName")
    val feedbackByName: String? = null,
    @Json(name = "initiativeTypeId")
    val initiativeTypeId: Int? = null,
    @Json(name = "dueDate")
    val dueDate: String? = null,
    @Json(name = "initiativeCompletePercentage")
    val initiativeCompletePercentage: Int? = null,
    @Json(name = "initiativeTypeDisplayName")
    val initiativeTypeDisplayName: String? = null,
    @Json(name = "feedbackRemarks")
    val feedbackRemarks: String? = null,
    @Json(name = "initiativeMessage")
    val initiativeMessage: String? = null,
    @Json(name = "initiativeRequestId")
    val initiativeRequestId: Int? = null,
    @Json(name = "feedbackRating")
    val feedbackRating: String? = null,
    @Json(name = "feedbackBy")
    val feedbackBy: Int? = null,
    @Json(name = "keyPerformanceId")
    val keyPerformanceId: Int? = null,
    @Json(name = "requestActionId")
    val requestActionId: Int? = null,
    @Json(name = "keyPerformanceName")
    val keyPerformanceName: String? = null,
    @Json(name = "actionName")
    val actionName: String? = null,
    ) : BaseDto<PerformanceReviewVelvaTix> {
    /**
     * Copies each field with no validation, so a null value and an explicit zero or empty value
     * end up the same. For example, a payload holding only actionName "Review" yields that
     * actionName, empty strings for the other text fields, and 0 for every numeric id, the
     * percentage and feedbackBy.
     */
    override fun toDomainModel(): PerformanceReviewVelvaTix {
        // Named arguments tie each value to its domain parameter, so reordering the domain
        // constructor cannot swap two fields of the same type.
        return PerformanceReviewVelvaTix(
            actionName = actionName.orEmpty(),
            createdByName = createdByName.orEmpty(),
            dueDate = dueDate.orEmpty(),
            feedbackBy = feedbackBy ?: 0,
            feedbackByName = feedbackByName.orEmpty(),
            feedbackRating = feedbackRating.orEmpty(),
            feedbackRemarks = feedbackRemarks.orEmpty(),
            initiativeCompletePercentage = initiativeCompletePercentage ?: 0,
            initiativeCompletedDate = initiativeCompletedDate.orEmpty(),
            initiativeMessage = initiativeMessage.orEmpty(),
            initiativeRequestId = initiativeRequestId ?: 0,
            initiativeTypeDisplayName = initiativeTypeDisplayName.orEmpty(),
            initiativeTypeId = initiativeTypeId ?: 0,
            keyPerformanceId = keyPerformanceId ?: 0,
            keyPerformanceName = keyPerformanceName.orEmpty(),
            requestActionId = requestActionId ?: 0
        )
    }
}
