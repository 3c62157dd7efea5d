/*
 * Gathers request, detail and action ids, remarks, two ratings and a list of Feedback answers,
 * named for Gson through annotations on the backing fields.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Every property except feedbackAnswer is nullable and defaults to null, so a caller must give
 * only the answers.
 */
data class InboxThreeSixtyFeedbackAction(

	@field:SerializedName("threeSixtyRequestId")
	val threeSixtyRequestId: Int? = null,

	@field:SerializedName("threeSixtyDetailId")
	val threeSixtyDetailId: Int? = null,

	@field:SerializedName("actionId")
	val actionId: Int? = null,

	@field:SerializedName("remarks")
	val remarks: String?= null,

	@field:SerializedName("employeeId")
	val employeeId: Int?= null,

	@field:SerializedName("averageRating")
	val averageRating: Float?= null,

	@field:SerializedName("overwriteAverageRating")
	val overwriteAverageRating: Float?= null,

	@field:SerializedName("feedbackAnswer")
	val feedbackAnswer: List<Feedback>
)
