/*
 * Compares TripItem lists for DiffUtil by full equality in both checks. Any changed field makes an
 * item a removal plus an insertion rather than a change.
 */
package com.ellavia.locationtracker.comparator

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.location.TripItem

class TripDiffComparator : DiffUtil.ItemCallback<TripItem>() {
    override fun areItemsTheSame(oldItem: TripItem, newItem: TripItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: TripItem, newItem: TripItem): Boolean {
        return oldItem == newItem
    }
}
