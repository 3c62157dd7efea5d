package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.ThreeSixtyRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a response that omits any key or sends it as
 * null still decodes.
 */
@JsonClass(generateAdapter = true)
data class ThreeSixtyRequestDto(
  @Json(name = "feedbackByEmployeeCode")
  var feedbackByEmployeeCode: String? = null,
  @Json(name = "feedbackByEmployeeDetails")
  var feedbackByEmployeeDetails: FeedbackByEmployeeDetailsDto? = null,
  @Json(name = "feedbackByEmployeeId")
  var feedbackByEmployeeId: Int? = null,
  @Json(name = "feedbackByEmployeeName")
  var feedbackByEmployeeName: String? = null,
  @Json(name = "feedbackEmployeeId")
  var feedbackEmployeeId: Int? = null,
  @Json(name = "imageVirtualPath")
  var imageVirtualPath: String? = null,
  @Json(name = "nominationType")
  var nominationType: String? = null,
  @Json(name = "nominationTypeName")
  var nominationTypeName: String? = null,
  @Json(name = "threeSixRequestId")
  var threeSixRequestId: Int? = null,
  @Json(name = "threeSixtyDetailsId")
  var threeSixtyDetailsId: Int? = null,
  @Json(name = "thumbnailFileName")
  var thumbnailFileName: String? = null,
) : BaseDto<ThreeSixtyRequest> {
  /**
   * Null numbers become 0 and null strings become "", so the domain model cannot tell a missing
   * value from a real 0 or empty string. feedbackByEmployeeDetails is the exception and stays
   * null.
   */
  override fun toDomainModel(): ThreeSixtyRequest = ThreeSixtyRequest(
    threeSixtyDetailsId = threeSixtyDetailsId ?: 0,
    threeSixRequestId = threeSixRequestId ?: 0,
    imageVirtualPath = imageVirtualPath ?: "",
    thumbnailFileName = thumbnailFileName ?: "",
    feedbackByEmployeeName = feedbackByEmployeeName ?: "",
    feedbackEmployeeId = feedbackEmployeeId ?: 0,
    feedbackByEmployeeDetails = feedbackByEmployeeDetails?.toDomainModel(),
    nominationType = nominationType ?: "",
    nominationTypeName = nominationTypeName ?: "",
    feedbackByEmployeeId = feedbackByEmployeeId ?: 0,
    feedbackByEmployeeCode = feedbackByEmployeeCode ?: ""
  )
}
