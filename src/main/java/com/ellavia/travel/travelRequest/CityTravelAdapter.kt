/*
 * Shows travel city choices as a list of checkable titles, each bound from a TravelCityModel taken
 * from the base adapter, with list updates diffed by CityTravelItemDiffComparator. A tap on a
 * title passes that row's model to listener. Every title is disabled unless isFieldEnable is true.
 */
package com.ellavia.travel.travelRequest

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.travel.databinding.ItemCityTravelLayoutBinding

class CityTravelAdapter(
    var listener: OnItemClickListener<TravelCityModel>,
    val isFieldEnable : Boolean?
) : BaseRvAdapter<TravelCityModel>(CityTravelItemDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_city_travel_layout

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseVh
        val item =
            getItem(position)
        with(holder.binding as ItemCityTravelLayoutBinding) {
            executePendingBindings()
            title.isChecked = getItem(position)?.selected ?: false
            // A null isFieldEnable counts as false, so the title is disabled.
            title.isEnabled = isFieldEnable == true
            title.text = getItem(position).displayName
            (holder.binding as ItemCityTravelLayoutBinding).title.setSafeOnClickListener {
                listener.onItemClick(item)
            }

        }
    }

}
