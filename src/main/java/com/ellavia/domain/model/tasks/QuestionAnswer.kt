/*
 * A question and answer pair for a feed; @Parcelize generates Parcelable, so Android components
 * can pass it.
 */
package com.ellavia.domain.model.tasks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionAnswer constructor(
    val answers: String,
    val feedId: Int,
    val questions: String,
):Parcelable
