/*
 * Diffs TripMarkAttendance lists for TripsWayPointAdapter by full equality in both checks. An item
 * with any changed field is treated as removed and reinserted rather than rebound.
 */
package com.ellavia.locationtracker.comparator

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.location.TripMarkAttendance

class TripMarkAttendanceDiffComparator : DiffUtil.ItemCallback<TripMarkAttendance>() {
    override fun areItemsTheSame(oldItem: TripMarkAttendance, newItem: TripMarkAttendance): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: TripMarkAttendance, newItem: TripMarkAttendance): Boolean {
        return oldItem == newItem
    }
}
