/*
 * Gson request body that creates a custom rating from a code name, a code id and its formula rows.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, so instances can pass through Bundles.
 */
@Parcelize
data class CreateCustomRatingRequest(
    @SerializedName("customCodename")
    val customCodename: String,
    @SerializedName("customRatingCodeId")
    val customRatingCodeId: String,
    @SerializedName("customRatingFormulaDetails")
    val customRatingFormulaDetails: List<CustomRatingFormulaReqDetails>
) : Parcelable
