package com.ellavia.onduty

import androidx.recyclerview.widget.DiffUtil

class AddRequestDiffComparator : DiffUtil.ItemCallback<RequestOnDutyItem>() {
    override fun areItemsTheSame(
        oldItem: RequestOnDutyItem,
        newItem: RequestOnDutyItem
    ): Boolean {
        // Rows are the same when they carry the same id; edits made through copy() keep it.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: RequestOnDutyItem,
        newItem: RequestOnDutyItem
    ): Boolean {
        return oldItem == newItem
    }
}
