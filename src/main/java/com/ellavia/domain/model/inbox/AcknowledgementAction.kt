/*
 * Gson body for an acceptance id, where isAcknowledged is true unless the caller passes false.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class AcknowledgementAction(
    @SerializedName("acceptanceId")
    val acceptanceId: Int,
    @SerializedName("isAcknowledged")
    val isAcknowledged: Boolean = true
)
