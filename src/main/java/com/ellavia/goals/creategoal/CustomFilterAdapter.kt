/*
 * Lists custom filters, and each row shows its rating formula details in a nested list. Taps on
 * the whole row go to the supplied OnItemClickListener. Rows bind through ItemCustomFilterBinding,
 * and CustomFilterRatingAdapter draws the nested rows.
 */
package com.ellavia.goals.creategoal

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.CustomFilterItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemCustomFilterBinding
import unnamed.CustomFilterDiffComparator

internal class CustomFilterAdapter(
    private val itemClickListener: OnItemClickListener<CustomFilterItem>,
    viewLifecycleOwner: LifecycleOwner
) : BaseRvAdapter<CustomFilterItem>(
    CustomFilterDiffComparator(), viewLifecycleOwner
) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_custom_filter

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseVh
        val binding = holder.binding as ItemCustomFilterBinding
        // A new nested adapter is made on every bind, so a recycled holder never keeps the
        // previous filter's formula rows.
        val customFilterRatingAdapter = CustomFilterRatingAdapter()
        binding.optionsList.setAdapter(customFilterRatingAdapter)
        binding.run {
            val filterItem = getItem(position)
            // Sets mItem on the binding, which the click handler below reads when the tap happens.
            setItem(filterItem)
            (optionsList.adapter as? CustomFilterRatingAdapter)
                ?.submitList(filterItem.customRatingFilter.customRatingFormulaDetails)
            // The overlay covers the whole item and forwards taps to the listener
            divider.visibility = View.VISIBLE
            divider.setSafeOnClickListener {
                // Reports the item bound at tap time, read from the binding instead of a captured
                // position.
                itemClickListener.onItemClick(mItem!!)
            }
        }
    }
}
