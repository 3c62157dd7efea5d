/*
 * Shows TripMarkAttendance entries in the item_trip_mark_attendance row layout. BaseRvAdapter
 * holds the item list, and TripMarkAttendanceDiffComparator decides how updates are diffed. Each
 * bind fills one row's line, date, address, status and coordinates from the item at that position.
 */
package com.ellavia.locationtracker.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.location.LocationType
import com.ellavia.domain.model.location.TripMarkAttendance
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.locationtracker.comparator.TripMarkAttendanceDiffComparator
import com.ellavia.locationtracker.databinding.ItemTripMarkAttendanceBinding

class TripsWayPointAdapter :
    BaseRvAdapter<TripMarkAttendance>(TripMarkAttendanceDiffComparator()) {

    /**
     * Every view type uses this same row layout.
     */
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_trip_mark_attendance

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BaseVh
        val binding = vh.binding as ItemTripMarkAttendanceBinding
        // The connecting line is hidden for the start point of a trip
        binding.lineView.isVisible = getItem(position).locationType != LocationType.START
        binding.dateText.text = getItem(position).formattedDate
        binding.addressText.text = getItem(position).address
        binding.statusText.text =
            getItem(position).locationType.value.uppercase()
        // A null latLng shows "null, null", because the string template prints each absent
        // coordinate as null.
        binding.coordinatesDetailsText.text =
            "${getItem(position).latLng?.latitude}, ${getItem(position).latLng?.longitude}"
    }
}
