/*
 * DiffUtil callback for check-in history items that uses == equality for both the identity check
 * and the content check.
 */
package com.ellavia.dialog

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.performancereview.PerformanceReviewCheckInHistoryDetailsItem

class CheckInHistoryDiffComparator : DiffUtil.ItemCallback<PerformanceReviewCheckInHistoryDetailsItem>() {
    override fun areContentsTheSame(
        oldItem: PerformanceReviewCheckInHistoryDetailsItem,
        newItem: PerformanceReviewCheckInHistoryDetailsItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: PerformanceReviewCheckInHistoryDetailsItem,
        newItem: PerformanceReviewCheckInHistoryDetailsItem
    ): Boolean {
        // Because identity needs full equality, an edited item counts as one removed and one
        // inserted rather than as the same item with changed content.
        return oldItem == newItem
    }
}
