/*
 * Shows CityInvestmentItem rows in the item_cities layout, each with a radio button whose checked
 * state comes from the item's selected flag. A tap on the radio passes the row's item to the
 * listener. The adapter itself never changes the selected flag, so the caller decides what the new
 * selection is.
 */
package com.ellavia.investment.propose.adapters

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.investment.databinding.ItemCitiesBinding
import com.ellavia.investment.propose.binding.CityItemsDiffComparator
import com.ellavia.investment.propose.model.CityInvestmentItem

class CityItemsAdapter(private val listener: OnItemClickListener<CityInvestmentItem>, private val isFieldEnable: Boolean?) :
    BaseRvAdapter<CityInvestmentItem>(CityItemsDiffComparator()) {
    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int =
        R.layout.item_cities


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).apply {
            // This item is captured at bind time, and it is what the click listener sends.
            val item = getItem(position)
            with(binding as ItemCitiesBinding) {
                setCityItem(getItem(position))
                selectRadio.isChecked = getItem(position)?.selected ?: false
                // A null isFieldEnable disables the radio just like false; only true enables it.
                selectRadio.isEnabled = isFieldEnable == true
                selectRadio.setSafeOnClickListener {
                    listener.onItemClick(item)
                }
            }
        }
    }
}
