/*
 * Diff callback for the dynamic-field list that compares whole TravelDynamicItem objects with
 * equals in both checks.
 */
package com.ellavia.travel.travelRequest

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.travel.TravelDynamicItem

@Suppress("unused")
class TravelDynamicDiffComparator : DiffUtil.ItemCallback<TravelDynamicItem>() {
    /**
     * Identity and content checks are the same, so a changed item shows as removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: TravelDynamicItem,
        newItem: TravelDynamicItem
    ): Boolean {
       return oldItem==newItem
    }

    override fun areContentsTheSame(
        oldItem: TravelDynamicItem,
        newItem: TravelDynamicItem
    ): Boolean {
        return oldItem==newItem
    }

}
