/*
 * Parcelable feedback-setting state with no defaults, so the id and both flags must always be
 * given.
 */
package com.ellavia.domain.model.tasks

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class HrNpsData (
    val feedbackSettingId: Int,
    val isFeedbackActive: Boolean,
    val isFeedbackSubmitted: Boolean
): Parcelable
