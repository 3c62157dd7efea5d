/*
 * Holds one feedback record as carried in JSON, with every field nullable and defaulting to null,
 * and turns it into the domain FeedBackRequest. The conversion fills gaps with defaults, so the
 * domain object has no nulls except for the creator details.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.FeedBackRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedBackRequestDto(

    @Json(name = "createdBy")
    var createdBy: Int? = null,

    @Json(name = "createdDate")
    var createdDate: String? = null,

    @Json(name = "employeeId")
    var employeeId: Int? = null,

    @Json(name = "feedbackCreatedByDetails")
    var feedbackCreatedByDetails: EmployeeDetailsDto? = null,

    @Json(name = "feedbackGivenBy")
    var feedbackGivenBy: String? = null,

    @Json(name = "feedbackProcessTypeName")
    var feedbackProcessTypeName: String? = null,

    @Json(name = "feedbackType")
    var feedbackType: Boolean? = null,

    @Json(name = "feedbackTypeName")
    var feedbackTypeName: String? = null,

    @Json(name = "keyPerformanceIndexId")
    var keyPerformanceIndexId: Int? = null,

    @Json(name = "keyPerformanceIndexName")
    var keyPerformanceIndexName: String? = null,

    @Json(name = "message")
    var message: String? = null,

    @Json(name = "queryId")
    var queryId: Int? = null,

    @Json(name = "uploadedFeedbackFileName")
    var uploadedFeedbackFileName: String? = null,

    @Json(name = "uploadedFeedbackFilePath")
    var uploadedFeedbackFilePath: String? = null,

    @Json(name = "uploadedFeedbackFileVirtualPath")
    var uploadedFeedbackFileVirtualPath: String? = null
) : BaseDto<FeedBackRequest> {
    /**
     * Arguments are passed by position, so their order must track the FeedBackRequest constructor;
     * swapping two String slots would still compile. Defaults blur absence: a payload without
     * queryId yields 0, and one without feedbackType yields false.
     */
    override fun toDomainModel(): FeedBackRequest = FeedBackRequest(
        feedbackGivenBy.orEmpty(),
        employeeId ?: 0,
        message.orEmpty(),
        queryId ?: 0,
        uploadedFeedbackFileName.orEmpty(),
        createdDate.orEmpty(),
        createdBy ?: 0,
        keyPerformanceIndexId ?: 0,
        uploadedFeedbackFileVirtualPath.orEmpty(),
        feedbackTypeName.orEmpty(),
        feedbackProcessTypeName.orEmpty(),
        uploadedFeedbackFilePath.orEmpty(),
        keyPerformanceIndexName.orEmpty(),
        feedbackType ?: false,
        feedbackCreatedByDetails?.employeeInfo()
    )
}
