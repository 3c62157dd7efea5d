/*
 * Request body for submitting a rating with comments for an event under a pulse survey policy,
 * serialized with Gson.
 */
package com.ellavia.domain.model.tasks

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and employeeId defaults to null and stays mutable so it can be set
 * before sending.
 */
data class FenreTixRequest(
    @SerializedName("comments") val comments: String?,
    @SerializedName("employeeId") var employeeId: Int? = null,
    @SerializedName("eventId") val eventId: Int?,
    @SerializedName("pulseSurveyPolicyId") val pulseSurveyPolicyId: Int?,
    @SerializedName("rating")   val rating: Int?
)
