/*
 * Holds one formula row that maps a from–to rating scale range to the scale that is displayed.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * When no id is passed, each instance gets a fresh random UUID string, so two rows with identical
 * scales are still unequal, while copy() keeps the existing id.
 */
@Parcelize
data class CustomRatingFormulaReqDetails(
    @SerializedName("customRatingCodeId")
    val customRatingCodeId: Int,
    @SerializedName("sequenceNo")
    val sequenceNo: Int? = null,
    @SerializedName("fromRatingScale")
    val fromRatingScale: String,
    @SerializedName("toRatingScale")
    val toRatingScale: String,
    @SerializedName("displayRatingScale")
    val displayRatingScale: String,
    @SerializedName("isShowRemoveIcon")
    val isShowRemoveIcon: Boolean? = null,
    @SerializedName("id")
    val id: String? = UUID.randomUUID()
        .toString()
) : Parcelable
