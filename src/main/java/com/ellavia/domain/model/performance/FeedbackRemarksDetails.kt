/*
 * Carries one feedback remark with its rating, date and author, parcelable so it can pass between
 * Android components.
 */
package com.ellavia.domain.model.performance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackRemarksDetails(
    val feedbackRemarks: String,
    val feedbackRating: Int,
    val feedbackDate: String,
    val feedbackActionId: Int,
    val feedbackByEmployeeId: String
) : Parcelable
