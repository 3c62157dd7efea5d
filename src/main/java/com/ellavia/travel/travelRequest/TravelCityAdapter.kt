/*
 * Binds each DepartureData to a numbered row and wires its five tap targets to listener. Every
 * click handler reads the row's binding variable.
 */
package com.ellavia.travel.travelRequest

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.travel.databinding.TravelCityItemBinding

/**
 * Adapter for the departure legs of a travel request.
 *
 * Clicks on the remove icon and on the from city, to city, date and time fields
 * are reported to [listener] as the matching [TravelCityItemAction].
 */
class TravelCityAdapter(
    val listener: OnItemClickListener<TravelCityItemAction>
) : BaseRvAdapter<DepartureData>(TravelCityItemComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.travel_city_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as BaseVh).binding as TravelCityItemBinding) {

            // The click handlers below read this binding variable when they are tapped, not at
            // bind time, so a recycled row reports the leg it currently shows. Their !! relies on
            // this assignment having run.
            departureData = getItem(position)

            ivRemove.setSafeOnClickListener {
                // This adapter does not remove the row itself; the change must come back through a
                // new list.
                listener.onItemClick(TravelCityItemAction.RemoveAction(departureData!!))
            }

            fromField.editText.setSafeOnClickListener {
                listener.onItemClick(TravelCityItemAction.FromCityAction(departureData!!))
            }

            toField.editText.setSafeOnClickListener {
                listener.onItemClick(TravelCityItemAction.ToCityAction(departureData!!))
            }

            dateField.editText.setSafeOnClickListener {
                listener.onItemClick(TravelCityItemAction.DepartureDateAction(departureData!!))
            }

            timeField.editText.setSafeOnClickListener {
                listener.onItemClick(TravelCityItemAction.DepartureTimeAction(departureData!!))
            }


            // Positions start at zero, so the first row reads " 1", with a leading space.
            cityCountText.text = " ${position.plus(1)}"
        }
    }

}
