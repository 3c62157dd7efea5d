/*
 * Renders one row per CustomRatingFormulaDetail in the nested list of a custom filter item,
 * binding each detail through ItemCustomRatingBinding.
 */
package com.ellavia.goals.creategoal

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.goals.CustomRatingFormulaDetail
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.databinding.ItemCustomRatingBinding
import unnamed.CustomFilterRatingDiffComparator

internal class CustomFilterRatingAdapter : BaseRvAdapter<CustomRatingFormulaDetail>(
    CustomFilterRatingDiffComparator()
) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_custom_rating

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        ((holder as BaseVh).binding as ItemCustomRatingBinding).run {
            setFormulaDetail(getItem(position))
            // Hides the divider on the first row so lines appear only between rows. For example,
            // three details show dividers at positions 1 and 2, which gives two separators.
            divider.visibility = if (position > 0) View.VISIBLE else View.GONE
        }
    }
}
