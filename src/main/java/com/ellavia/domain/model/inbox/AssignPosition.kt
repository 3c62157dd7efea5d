/*
 * Request body pairing a request id with the recruiters to assign, keyed for Gson.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class AssignPosition(
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("recruiterList")
    val recruiterList: List<AssignRecruiterItem>,
)
