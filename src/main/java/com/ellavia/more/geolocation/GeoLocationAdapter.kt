/*
 * Binds each GeoLocation into an item_geo_location row through its data binding, and the base
 * adapter uses GeoLocationDiffComparator to decide list updates. Tapping a row's container hands
 * that row's item to the listener passed in.
 */
package com.ellavia.more.geolocation

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.GeoLocation
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemGeoLocationBinding
import unnamed.GeoLocationDiffComparator

class GeoLocationAdapter(
    private val itemClickListener: OnItemClickListener<GeoLocation>
) : BaseRvAdapter<GeoLocation>(GeoLocationDiffComparator()) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_geo_location
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemGeoLocationBinding).apply {
            setGeoLocation(getItem(position))
            container.setSafeOnClickListener {
                // Reads the item back from the binding, so a recycled holder reports the item it
                // is currently bound to rather than one captured earlier.
                itemClickListener.onItemClick(geoLocation as GeoLocation)
            }
        }
    }
}
