/*
 * Compares AssignShiftItem rows for DiffUtil by equals alone, so an edited item is seen as removed
 * and reinserted, never as changed.
 */
package com.ellavia.team

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.AssignShiftItem

class AssignShiftComparator : DiffUtil.ItemCallback<AssignShiftItem>() {
    override fun areItemsTheSame(oldItem: AssignShiftItem, newItem: AssignShiftItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: AssignShiftItem, newItem: AssignShiftItem): Boolean =
        oldItem == newItem
}
