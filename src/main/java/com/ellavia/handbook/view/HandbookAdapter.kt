/*
 * Lists handbook entries in one item layout, whatever the view type. Binding a row hands it the
 * HrHandbook at its position plus the single click listener given to the constructor, so taps on
 * any row reach that caller.
 */
package com.ellavia.handbook.view

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.HrHandbook
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.handbook.HrHandbookDiffComparator
import com.ellavia.handbook.databinding.ItemHrHandbookBinding

class HandbookAdapter(private val listener: OnItemClickListener<HrHandbook>) : BaseRvAdapter<HrHandbook>(HrHandbookDiffComparator()) {
    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_hr_handbook
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders must be BaseVh carrying an ItemHrHandbookBinding, which the single layout above
        // implies; either cast throws otherwise.
        val binding = (holder as BaseVh).binding as ItemHrHandbookBinding
        binding.setItem(getItem(position))
        binding.setItemClickListener(listener)
    }
}
