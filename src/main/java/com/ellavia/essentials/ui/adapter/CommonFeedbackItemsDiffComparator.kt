/*
 * Diff callback for feedback items that uses equals for both checks, so any changed item is
 * removed and re-inserted rather than updated in place.
 */
package com.ellavia.essentials.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.feedback.CommonFeedbackItems

class CommonFeedbackItemsDiffComparator : DiffUtil.ItemCallback<CommonFeedbackItems>() {
    override fun areItemsTheSame(
        oldItem: CommonFeedbackItems,
        newItem: CommonFeedbackItems
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: CommonFeedbackItems,
        newItem: CommonFeedbackItems
    ): Boolean = oldItem == newItem
}
