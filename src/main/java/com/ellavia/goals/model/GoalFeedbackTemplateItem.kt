/*
 * Sealed row kinds for a feedback template list: a title with an optional string resource and
 * question number, or optional template details.
 */
package com.ellavia.goals.model

import androidx.annotation.StringRes
import com.ellavia.domain.model.goals.GoalFeedbackTemplate

sealed class GoalFeedbackTemplateItem {
    data class GoalFeedbackTemplateItemTitle(
        @StringRes val title: Int? = null,
        val questionNumber: Int? = null,
        ) : GoalFeedbackTemplateItem()

    data class GoalFeedbackTemplateItemDetails(
        val details: GoalFeedbackTemplate? = null,
    ) : GoalFeedbackTemplateItem()
}
