/*
 * Treats two city models as the same item only when they are equal, and uses that same equality to
 * compare contents.
 */
package com.ellavia.travel.travelRequest

import androidx.recyclerview.widget.DiffUtil

class CityTravelItemDiffComparator : DiffUtil.ItemCallback<TravelCityModel>() {
    override fun areItemsTheSame(
        oldItem: TravelCityModel,
        newItem: TravelCityModel
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: TravelCityModel,
        newItem: TravelCityModel
    ) = oldItem == newItem
}
