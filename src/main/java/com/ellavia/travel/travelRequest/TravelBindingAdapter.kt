/*
 * Data binding adapters that pass lists from layout expressions to the recycler adapters of the
 * travel screens, plus one that shows an integer as text. A null list is sent as an empty list,
 * which clears the rows.
 */
package com.ellavia.travel.travelRequest

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.model.travel.TravelDynamicItem

@BindingAdapter("travelDynamicFiled")
fun setTravelDynamicFiled(recyclerView: RecyclerView, items: List<TravelDynamicItem>?) {
    (recyclerView.adapter as? TravelDynamicFiledAdapter)?.submitList(items ?: emptyList())
}

/**
 * The hard cast throws when the RecyclerView has no TravelRequestAdapter, so that adapter must be
 * set before binding runs.
 */
@BindingAdapter("travelRequestItems")
fun setTravelRequestItem(recyclerView: RecyclerView, items: List<TravelRequestItem>?) {

    (recyclerView.adapter as TravelRequestAdapter).submitList(items ?: emptyList())
}

@BindingAdapter("travelCityRequestItems")
fun setTravelCityRequestItem(recyclerView: RecyclerView, items: List<DepartureData>?) {

    (recyclerView.adapter as TravelCityAdapter).submitList(
        items ?: emptyList()
    )
}

/**
 * Shows the number as text; null leaves the text as it is.
 */
@BindingAdapter("textFromInteger")
fun setTextFromInteger(view: AppCompatTextView, value: Int?) {
    if (value != null) view.text = value.toString()
}
