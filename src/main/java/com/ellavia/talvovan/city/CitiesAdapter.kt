/*
 * Binds each CityItem to the item_city layout, with list diffing left to CityDiffComparator
 * through BaseRvAdapter.
 */
package com.ellavia.talvovan.city

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.talvovan.databinding.ItemCityBinding
import com.ellavia.talvovan.model.CityItem
import unnamed.CityDiffComparator

class CitiesAdapter(
        private val listener: OnItemClickListener<CityItem>,
) : BaseRvAdapter<CityItem>(CityDiffComparator()) {

    /**
     * All view types use this one layout.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_city
    }

    /**
     * Assumes each holder is a BaseVh whose binding is ItemCityBinding. Every row gets the same
     * listener, which receives the tapped CityItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).also {
            (it.binding as ItemCityBinding).let {
                it.setCity(getItem(position))
                it.setClickListener(listener)
            }
        }
    }
}
