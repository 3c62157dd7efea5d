/*
 * Pairs each inbox request state with a color resource and a string resource id, which together
 * style and label that state.
 */
package com.ellavia.domain.model.inbox

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.ellavia.domain.R

enum class RequestStatus(@ColorRes val color: Int, @StringRes val textId: Int) {
    DUE_TODAY(R.color.green, R.string.due_today),
    DUE_TOMORROW(R.color.dark_grey_color, R.string.due_tomorrow),
    /**
     * OVERDUE and MISSED share one color and differ only in their text.
     */
    OVERDUE(R.color.absent_color, R.string.overdue),
    MISSED(R.color.absent_color, R.string.missed_response),
    ARCHIVED(R.color.green, R.string.archived),
    DUE_IN(R.color.dark_grey_color, R.string.due_in),
}
