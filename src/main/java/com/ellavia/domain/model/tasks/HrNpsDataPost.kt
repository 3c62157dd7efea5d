package com.ellavia.domain.model.tasks

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Callers must supply only the setting id and the rating. userType defaults to "H", isLikeEllavia to
 * true, and the text fields to empty.
 */
@Keep
data class HrNpsDataPost(
    @SerializedName("userType")
    val userType: String = "H",
    @SerializedName("netPromoterScoreFeedbackSettingId")
    val netPromoterScoreFeedbackSettingId: Int,
    @SerializedName(value = "feedbackRating")
    val feedbackRating: Int,
    @SerializedName(value = "feedbackQuestion")
    val feedbackQuestion: String = "",
    @SerializedName(value = "isLikeEllavia")
    val isLikeEllavia: Boolean = true,
    @SerializedName(value = "comments")
    val comments: String = ""
)
