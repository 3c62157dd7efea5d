/*
 * Compares badges for the list differ with == in both checks, so any badge that is not equal
 * counts as a new entry rather than an update.
 */
package com.ellavia.badge

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.tasks.Badge

class BadgesDiffComparator : DiffUtil.ItemCallback<Badge>() {

    override fun areItemsTheSame(oldItem: Badge, newItem: Badge): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Badge, newItem: Badge): Boolean {
        return oldItem == newItem
    }
}
