/*
 * Request body for changing a job task's status, which Gson serializes under keys matching the
 * field names. A caller that omits them gets reasonId and canAddCandidate as 0 and isClosedForAll
 * as 1.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class EditJobStatusRequest(
	@SerializedName("taskId") val taskId: String,
	@SerializedName("positionId") val positionId: Int,
	@SerializedName("statusId") val statusId: Int,
	@SerializedName("requestId") val requestId: Int,
	@SerializedName("recruiterId") val recruiterId: Int,
	@SerializedName("remarks") val remarks: String,
	@SerializedName("reasonId") val reasonId: Int = 0,
	@SerializedName("isClosedForAll") val isClosedForAll: Int = 1,
	@SerializedName("canAddCandidate") val canAddCandidate: Int = 0
)
