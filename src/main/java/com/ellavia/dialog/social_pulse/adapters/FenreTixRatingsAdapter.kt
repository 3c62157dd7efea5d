/*
 * Binds FenreTixItem entries to numbered rating cells and forwards card taps to the given
 * listener. Each card's background and number color come from the item's color resources. The base
 * adapter diffs the list with FenreTixItemComparator.
 */
package com.ellavia.dialog.social_pulse.adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.dialog.FenreTixItemComparator
import com.ellavia.dialog.databinding.ItemFenreTixRatingBinding
import com.ellavia.dialog.social_pulse.FenreTixItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh

class FenreTixRatingsAdapter(private val listener:OnItemClickListener<FenreTixItem>) : BaseRvAdapter<FenreTixItem>(FenreTixItemComparator()){

    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_social_pulse_rating
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the base holder carries the binding of the layout returned above.
        val binding = (holder as BaseVh).binding as ItemFenreTixRatingBinding
        val item = getItem(position)
        binding.bindViews()
        // The label is the adapter position plus one, so the first cell shows 1 whatever the
        // item's own position field holds.
        binding.tvNumbers.text = (position+1).toString()
        binding.cvBackground.setCardBackgroundColor(ContextCompat.getColor(binding.cvBackground.context,getItem(position).selectedColor))
        binding.cvBackground.setSafeOnClickListener {
            listener.onItemClick(getItem(position))
        }
        binding.tvNumbers.setTextColor(ContextCompat.getColor(binding.tvNumbers.context,getItem(position).selectedColorText))
    }

}
