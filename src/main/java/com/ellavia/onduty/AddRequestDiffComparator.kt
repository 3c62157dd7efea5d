package com.ellavia.onduty

import androidx.recyclerview.widget.DiffUtil

class AddRequestDiffComparator : DiffUtil.ItemCallback<RequestOnDutyItem>() {
    override fun areItemsTheSame(
        oldItem: RequestOnDutyItem,
        newItem: RequestOnDutyItem
    ): Boolean {
        // Any two items count as the same row, so differences surface through areContentsTheSame.
        return true
    }

    override fun areContentsTheSame(
        oldItem: RequestOnDutyItem,
        newItem: RequestOnDutyItem
    ): Boolean {
        return oldItem == newItem
    }
}
