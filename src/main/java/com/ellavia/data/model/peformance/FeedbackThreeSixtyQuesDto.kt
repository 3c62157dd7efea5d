package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.data.model.inbox.FeedbackDto
import com.ellavia.domain.model.performance.FeedbackThreeSixtyQues
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so the generated adapter accepts JSON that omits
 * any key. Defaults are applied only later, at mapping time.
 */
@JsonClass(generateAdapter = true)
data class FeedbackThreeSixtyQuesDto(
    @Json(name = "actionId")
    val actionId: Int? = null,
    @Json(name = "approvedProposedLastWorkingDay")
    val approvedProposedLastWorkingDay: String? = null,
    @Json(name = "endPeriod")
    val endPeriod: String? = null,
    @Json(name = "feedbacks")
    val feedbacks: List<FeedbackDto>? = null,
    @Json(name = "nominationType")
    val nominationType: String? = null,
    @Json(name = "requestedProposedLastWorkingDay")
    val requestedProposedLastWorkingDay: String? = null,
    @Json(name = "startPeriod")
    val startPeriod: String? = null,
    @Json(name = "threeSixtyDetailId")
    val threeSixtyDetailId: Int? = null,
    @Json(name = "threeSixtyRequestId")
    val threeSixtyRequestId: Int? = null,
    @Json(name = "averageRating")
    val averageRating: Int? = null,
    @Json(name = "threeSixtyRatingScale")
    val threeSixtyRatingScale: Int? = null,
    @Json(name = "isAllowToCalculateThreeSixtyOverallRating")
    val isAllowToCalculateThreeSixtyOverallRating: Boolean? = null,
    @Json(name = "isAllowToEditThreeSixtyOverallRating")
    val isAllowToEditThreeSixtyOverallRating: Boolean? = null
): BaseDetailDto(), BaseDto<FeedbackThreeSixtyQues> {
    /**
     * employeeInfo() is the only value taken from the BaseDetailDto parent rather than from this
     * class's own fields.
     */
    override fun toDomainModel(): FeedbackThreeSixtyQues {

        // Ints fall back to 0, booleans to false, and strings and the feedback list to empty; for
        // example, JSON without averageRating yields averageRating 0. Only startPeriod and
        // endPeriod can stay null, because toClearanceDateTime runs only when the string is
        // present. The two last-working-day values are passed on as raw strings.
        return FeedbackThreeSixtyQues(
            actionId = actionId ?: 0,
            approvedProposedLastWorkingDay = approvedProposedLastWorkingDay.orEmpty(),
            endPeriod = endPeriod?.toClearanceDateTime(),
            nominationType = nominationType.orEmpty(),
            requestedProposedLastWorkingDay = requestedProposedLastWorkingDay.orEmpty(),
            startPeriod = startPeriod?.toClearanceDateTime(),
            threeSixtyDetailId = threeSixtyDetailId ?: 0,
            threeSixtyRequestId = threeSixtyRequestId ?: 0,
            employeeInfo = employeeInfo(),
            averageRating = averageRating ?: 0,
            isAllowToCalculateThreeSixtyOverallRating = isAllowToCalculateThreeSixtyOverallRating ?: false,
            isAllowToEditThreeSixtyOverallRating = isAllowToEditThreeSixtyOverallRating ?: false,
            threeSixtyRatingScale = threeSixtyRatingScale ?: 0,
            feedbacks = feedbacks?.map { it.toDomainModel() } ?: listOf()
        )
    }
}
