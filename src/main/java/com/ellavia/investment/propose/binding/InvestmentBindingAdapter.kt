package com.ellavia.investment.propose.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.investment.propose.adapters.CityItemsAdapter
import com.ellavia.investment.propose.model.CityInvestmentItem

/**
 * Does nothing when the list's adapter is missing or of another type. A null list is submitted as
 * empty, which clears the rows.
 */
@BindingAdapter("cityItems")
fun setCityItems(recyclerView: RecyclerView, items: List<CityInvestmentItem>?) {
    (recyclerView.adapter as? CityItemsAdapter)?.submitList(items ?: emptyList())
}
