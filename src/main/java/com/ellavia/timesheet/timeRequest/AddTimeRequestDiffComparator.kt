/*
 * Compares request time items for RecyclerView diffing: every old and new pair counts as the same
 * item, and contents match only when the two items are equal.
 */
package com.ellavia.timesheet.timeRequest

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.request.RequestTimeItem

class AddTimeRequestDiffComparator : DiffUtil.ItemCallback<RequestTimeItem>() {
    override fun areItemsTheSame(
        oldItem: RequestTimeItem,
        newItem: RequestTimeItem
    ): Boolean {
        return true
    }

    override fun areContentsTheSame(
        oldItem: RequestTimeItem,
        newItem: RequestTimeItem
    ): Boolean {
        return oldItem == newItem
    }
}
