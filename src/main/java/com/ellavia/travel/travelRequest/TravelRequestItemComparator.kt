/*
 * Both DiffUtil checks use plain equality, so an entry whose data changed counts as a new item,
 * not an updated one.
 */
package com.ellavia.travel.travelRequest

import androidx.recyclerview.widget.DiffUtil

class TravelRequestItemComparator : DiffUtil.ItemCallback<TravelRequestItem>() {
	override fun areItemsTheSame(oldItem: TravelRequestItem, newItem: TravelRequestItem) = oldItem == newItem

	override fun areContentsTheSame(oldItem: TravelRequestItem, newItem: TravelRequestItem) = oldItem == newItem
}
