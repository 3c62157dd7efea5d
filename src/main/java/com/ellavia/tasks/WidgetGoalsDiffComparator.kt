/*
 * Because areItemsTheSame always returns true, DiffUtil treats paired KeyResultAreaDetail entries
 * as the same item, and equality alone decides whether a row is redrawn.
 */
package com.ellavia.tasks

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.more.KeyResultAreaDetail

class WidgetGoalsDiffComparator : DiffUtil.ItemCallback<KeyResultAreaDetail>() {
    override fun areItemsTheSame(oldItem: KeyResultAreaDetail, newItem: KeyResultAreaDetail) = true

    override fun areContentsTheSame(
        oldItem: KeyResultAreaDetail,
        newItem: KeyResultAreaDetail
    ): Boolean {
        return oldItem == newItem
    }
}
