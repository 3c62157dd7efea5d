/*
 * Lets DiffUtil match performance items by data-class equality for both checks.
 */
package com.ellavia.performance

import androidx.recyclerview.widget.DiffUtil

class PerformanceItemDiffComparator : DiffUtil.ItemCallback<PerformanceItem>() {
    /**
     * Any changed field makes two items differ, so DiffUtil treats an edit as a remove plus an
     * insert.
     */
    override fun areItemsTheSame(oldItem: PerformanceItem, newItem: PerformanceItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PerformanceItem, newItem: PerformanceItem): Boolean {
        return oldItem == newItem
    }
}
