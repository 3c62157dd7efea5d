/*
 * Tells DiffUtil how to match MarkAttendanceTrip items. Both checks use full equality, so an item
 * with any changed field counts as removed and reinserted, not updated.
 */
package com.ellavia.locationtracker.comparator

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.locationtracker.model.MarkAttendanceTrip

class MarkAttendanceTripDiffComparator : DiffUtil.ItemCallback<MarkAttendanceTrip>() {
    override fun areItemsTheSame(oldItem: MarkAttendanceTrip, newItem: MarkAttendanceTrip): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MarkAttendanceTrip, newItem: MarkAttendanceTrip): Boolean {
        return oldItem == newItem
    }
}
