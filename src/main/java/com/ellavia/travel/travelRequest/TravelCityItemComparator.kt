/*
 * Tells a RecyclerView diff which DepartureData rows match, using whole-object equality for both
 * checks, so any changed field counts as removal plus insertion.
 */
package com.ellavia.travel.travelRequest

import androidx.recyclerview.widget.DiffUtil

@Suppress("unused")
class TravelCityItemComparator : DiffUtil.ItemCallback<DepartureData>() {
    override fun areItemsTheSame(
        oldItem: DepartureData,
        newItem: DepartureData
    ): Boolean {
       return oldItem==newItem
    }

    override fun areContentsTheSame(
        oldItem: DepartureData,
        newItem: DepartureData
    ): Boolean {
       return oldItem==newItem
    }

}
