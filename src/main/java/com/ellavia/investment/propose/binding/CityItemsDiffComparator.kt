/*
 * Both callbacks use data-class equality, so a row whose selected flag flips counts as a removed
 * and inserted item rather than a changed one.
 */
package com.ellavia.investment.propose.binding

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.investment.propose.model.CityInvestmentItem

class CityItemsDiffComparator : DiffUtil.ItemCallback<CityInvestmentItem>() {
    override fun areItemsTheSame(oldItem: CityInvestmentItem, newItem: CityInvestmentItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CityInvestmentItem, newItem: CityInvestmentItem): Boolean {
        return oldItem == newItem
    }
}
