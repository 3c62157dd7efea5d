/*
 * Wraps a document ID, a question-answer list and optional employee details, and exposes the first
 * three answers as separate properties.
 */
package com.ellavia.domain.model.tasks

import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only the constructor properties are parceled; the answer properties are rebuilt from
 * questionAnswerList when the object is recreated.
 */
@Parcelize
data class SocialProfile(
    val fireStoreDocumentId: String,
    val questionAnswerList: List<QuestionAnswer>,
    val employeeInfo: EmployeeInfo? = null,
) : Parcelable {

    /**
     * Falls back to "" when the list is empty.
     */
    @IgnoredOnParcel
    val answer1 = if (questionAnswerList.isNotEmpty()) questionAnswerList[0].answers else ""
    @IgnoredOnParcel
    val answer2 = if (questionAnswerList.size > 1) questionAnswerList[1].answers else ""
    /**
     * With a two-item list, answer1 and answer2 are set and answer3 is "".
     */
    @IgnoredOnParcel
    val answer3 = if (questionAnswerList.size > 2) questionAnswerList[2].answers else ""
}
