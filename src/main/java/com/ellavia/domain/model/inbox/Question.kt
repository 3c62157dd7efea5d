/*
 * Parcelable question whose defaults are answer "true", no knockout and type "r".
 */
package com.ellavia.domain.model.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Question(
    val answer: String = "true",
    val knockout: Boolean = false,
    val question: String = "",
    val questionId: Int = 0,
    val questionType: String = "r",
) : Parcelable
