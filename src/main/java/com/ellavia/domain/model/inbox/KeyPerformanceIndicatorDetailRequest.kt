/*
 * Describes one key performance indicator as a Gson request body, with each property written under
 * a JSON key of the same name; omitted rating type, custom rating code and due date fall back to
 * an empty string, 0 and null.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class KeyPerformanceIndicatorDetailRequest(
    @SerializedName(value = "keyPerformanceIndicatorName")
    val keyPerformanceIndicatorName: String,
    @SerializedName(value = "keyPerformanceWeightage")
    val keyPerformanceWeightage: String,
    @SerializedName(value = "unitOfMeasurementId")
    val unitOfMeasurementId: Int,
    @SerializedName(value = "keyPerformanceTarget")
    val keyPerformanceTarget: String,
    @SerializedName(value = "ratingType")
    val ratingType: String = "",
    @SerializedName(value = "customRatingCodeId")
    val customRatingCodeId: Int = 0,

    @SerializedName(value = "targetDueDate")
    val targetDueDate: String? = null,
)
