/*
 * One answer to a feedback question, made Parcelable so it can pass through a Bundle.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackQuestionAnswerDetails(
    val questionId: Int,
    val feedbackId: Int,
    val reviewAnswer: String,
    val reviewQuestionOptionId: Int
) : Parcelable
