/*
 * Acknowledgement payload whose Gson keys are fixed by SerializedName. The acknowledgement flag
 * defaults to true, so callers supply the acceptance id and coordinates.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class LetterAcknowledgementAction(
    @SerializedName("acceptanceId")
    val acceptanceId: Int,
    @SerializedName("isAcknowledged")
    val isAcknowledged: Boolean = true,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
