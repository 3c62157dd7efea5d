/*
 * Compares points for the list differ with == in both checks, so any point that is not equal
 * counts as a new entry rather than an update.
 */
package com.ellavia.badge

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.more.Point

class PointsDiffComparator : DiffUtil.ItemCallback<Point>() {

    override fun areItemsTheSame(oldItem: Point, newItem: Point): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Point, newItem: Point): Boolean {
        return oldItem == newItem
    }
}
